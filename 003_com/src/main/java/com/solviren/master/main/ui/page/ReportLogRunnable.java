/*
 * Runnable that uploads process-wall logs with type 3 and no extra data when it runs.
 */
package com.solviren.master.main.ui.page;

import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogUploader;

class ReportLogRunnable implements Runnable {
	final MainPage page;

	ReportLogRunnable(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		ProcWallLogUploader.upload(3, null);
	}
}
