/*
 * When run, asks the notification access proxy to unregister callback 1, passing the argument
 * exactly as written.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;

class ResetThread extends ThreadStarter {

	final NotifyCleanFloatingView owner;

	ResetThread(NotifyCleanFloatingView ncfv) {
		owner = ncfv;
	}

	@Override
	public void run() {
		NotifyAccessProxy.getInstance().unregisterCallback(1);
	}
}
