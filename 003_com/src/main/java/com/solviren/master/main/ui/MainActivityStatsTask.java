package com.solviren.master.main.ui;

class MainActivityStatsTask implements Runnable {

	final KmMainActivity activity;

	MainActivityStatsTask(KmMainActivity kmmainactivity) {
		activity = kmmainactivity;
	}

	public void run() {
		com.solviren.kingmaster.network.stat.NetworkStatReporter.report(180003);
		// The pending flag is cleared only after report(180003) returns without throwing.
		com.solviren.masterlib.config.MasterConfig.getInstance().setReportPending(false);
	}
}
