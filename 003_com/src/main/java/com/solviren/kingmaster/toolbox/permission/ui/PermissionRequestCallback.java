/*
 * Finish callback given to PermissionRequestView that closes the request activity, whose finish
 * then releases the view.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

class PermissionRequestCallback implements RequestFinishCallback {

	final PermissionRequestActivityMiui activity;

	PermissionRequestCallback(PermissionRequestActivityMiui theActivity) {
		activity = theActivity;
	}

	@Override
	public void onFinish() {
		activity.finish();
	}
}
