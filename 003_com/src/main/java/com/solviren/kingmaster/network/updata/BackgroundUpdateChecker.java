/*
 * Starts a check on the singleton UpdateManager with the manager's own callback, so the results
 * flow back into it.
 */
package com.solviren.kingmaster.network.updata;

/**
 * A check that nobody waits on: its result goes to the manager, which downloads or reminds.
 */
class BackgroundUpdateChecker {
	void start() {
		UpdateManager manager = UpdateManager.getInstance();
		manager.startCheck(true, false, manager.callback);
	}
}
