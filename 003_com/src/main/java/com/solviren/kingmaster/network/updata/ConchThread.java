/*
 * Background task for UpdateManager.checkWithConch: it takes the task id and Conch queued there
 * and runs checkConchInBackground with both flags true, reporting to the manager's own callback.
 */
package com.solviren.kingmaster.network.updata;

import MConch.Conch;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;

class ConchThread extends ThreadStarter {

	ConchThread(UpdateManager updateManager) {
		this.manager = updateManager;
	}

	@Override
	public void run(ThreadContext task) {
		if (task != null) {
			UpdateManager.checkConchInBackground(true, true, ((Long) task.getParams().get(0)).longValue(), (Conch) task.getParams()
					.get(1), manager.callback);
		}
	}

	final UpdateManager manager;
}
