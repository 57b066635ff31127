/*
 * Listener of one check: a start event, then either a failure with an error code or a finished
 * result.
 */
package com.solviren.kingmaster.network.updata;

/**
 * Events of one update check.
 */
public interface UpdateCallback {
	void onCheckStart();

	void onCheckFailed(int error);

	void onCheckFinished(CheckResult checkResult);
}
