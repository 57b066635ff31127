/*
 * Marks the page as rooted and starts the engine check, but only when the root wizard reports
 * root.
 */
package com.solviren.master.main.ui.page;

import com.solviren.kingmaster.root.wizard.RootWizardManager;

class RootWizardRunnable implements Runnable {
	final MainPage page;

	RootWizardRunnable(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		if (RootWizardManager.hasRoot()) {
			page.rooted = true;
			page.startEngineCheck();
		}
	}
}
