/*
 * Holds the single RootWizardDownload, created when this class is first initialized.
 */
package com.solviren.kingmaster.root.wizard.download;

class RootWizardHolder {

	static final RootWizardDownload instance = new RootWizardDownload();
	
}
