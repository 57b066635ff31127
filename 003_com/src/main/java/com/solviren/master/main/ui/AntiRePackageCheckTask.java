/*
 * Runnable that, when run, passes the stored KmMainActivity to
 * AntiRePackage.antiRePcakgeCheckAsync.
 */
package com.solviren.master.main.ui;

import com.android.util.AntiRePackage;

class AntiRePackageCheckTask implements Runnable {

	final KmMainActivity activity;

	AntiRePackageCheckTask(KmMainActivity kmmainactivity) {
		activity = kmmainactivity;
	}

	public void run() {
		AntiRePackage.antiRePcakgeCheckAsync(activity);
	}
}
