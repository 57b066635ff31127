/*
 * Background task that uploads process-wall logs with type 1 only when the process-wall function
 * is disabled. Any throwable from the check or the upload is swallowed, so the thread ends
 * quietly.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogUploader;
import com.solviren.master.funcservice.mgr.FuncManagers;

class ReportProcessWallTask extends ThreadStarter {
	final MainPage page;

	ReportProcessWallTask(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		try {
			if (!FuncManagers.getProcWallFunc().isEnabled())
				ProcWallLogUploader.upload(1, null);
		} catch (Throwable localThrowable) {
		}
	}
}
