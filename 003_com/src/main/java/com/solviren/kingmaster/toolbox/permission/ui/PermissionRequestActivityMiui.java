/*
 * Activity that shows one permission request as its whole content. Each new intent rebuilds a
 * PermissionRequestView from the request extra, or finishes the activity when there is none. The
 * view's callback, or any onStop while not already finishing, closes the activity. finish releases
 * the view and reports the time measured from the last resume.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

public class PermissionRequestActivityMiui extends Activity {

	/**
	 * Stays -1 until the first onResume, so a finish before any resume reports with -1.
	 */
	private volatile long resumeTime = -1;

	private PermissionRequestView requestView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onNewIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		try {
			super.onNewIntent(intent);
		} catch (Throwable e) {
		}
		PermissionRequestInfo requestInfo = PermissionRequestRouter.getRequestInfo(intent);
		if (requestInfo != null) {
			requestView = new PermissionRequestView();
			setContentView(requestView.createView(this, requestInfo, new PermissionRequestCallback(this)));
		} else {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumeTime = System.currentTimeMillis();

	}

	@Override
	protected void onStop() {
		super.onStop();
		if (isFinishing()) {
		} else {
			finish();
		}
	}

	@Override
	public void finish() {
		if (requestView != null) {
			requestView.release();
			requestView.reportDuration(this, resumeTime);
		}
		super.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key press is reported as handled, so none reaches the default key handling.
		return true;
	}
}
