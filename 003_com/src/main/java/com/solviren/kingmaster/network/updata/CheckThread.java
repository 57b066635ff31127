/*
 * Runs a version check off the caller's thread: it unpacks the three parameters queued by
 * UpdateManager.startCheck, in that order, and hands them to UpdateManager.dispatchCheck.
 */
package com.solviren.kingmaster.network.updata;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;

class CheckThread extends ThreadStarter {
	CheckThread(UpdateManager updateManager) {
		this.manager = updateManager;
	}

	@Override
	public void run(ThreadContext task) {
		UpdateManager.dispatchCheck(((Boolean) task.getParams().get(0)).booleanValue(), ((Boolean) task.getParams().get(1))
				.booleanValue(), (UpdateCallback) task.getParams().get(2));
	}

	final UpdateManager manager;
}
