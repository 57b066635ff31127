/*
 * When the result finishes, starts the auto scan, marks the page as waiting for the engine, and
 * dismisses the guide.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.uilib.OnFinishedCallback;

class ShowResultCallback implements OnFinishedCallback {
	final MainPage page;

	ShowResultCallback(MainPage page) {
		this.page = page;
	}

	@Override
	public void onFinished() {
		page.startAutoScan();
		page.waitingEngine = true;
		page.dismissGuide();
	}
}
