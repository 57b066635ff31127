/*
 * ThreadStarter body for PackageAddedReceiver: on the worker thread it reads the package name at
 * params index 0 and passes it to PackageAddedReceiver.notifyListeners.
 */
package com.solviren.master.main.ui;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;

final class PackageAddedTask extends ThreadStarter {

	PackageAddedTask() {
	}

	public void run(ThreadContext threadcontext) {
		PackageAddedReceiver.notifyListeners((String) threadcontext.getParams().get(0));
	}
}
