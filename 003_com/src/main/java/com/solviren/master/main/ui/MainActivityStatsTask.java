/*
 * Runnable that reports stats event 180003 through StaticsReporter and then clears the
 * pending-report flag in MasterConfig.
 */
package com.solviren.master.main.ui;

class MainActivityStatsTask implements Runnable {

	final KmMainActivity activity;

	MainActivityStatsTask(KmMainActivity kmmainactivity) {
		activity = kmmainactivity;
	}

	public void run() {
		com.solviren.masterlib.network.statics.StaticsReporter.report(180003);
		// Because this runs after the report call, the flag stays set if report throws.
		com.solviren.masterlib.config.MasterConfig.getInstance().setReportPending(false);
	}
}
