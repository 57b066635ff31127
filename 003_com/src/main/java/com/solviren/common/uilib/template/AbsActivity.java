/*
 * onCreate needs createTemplate to return a template, since every later callback calls into it.
 * Each callback runs the activity's own super method first, then the template's.
 */
package com.solviren.common.uilib.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Shows the AbsTemplate made by createTemplate and passes the activity's lifecycle, results and
 * keys to it.
 */
public abstract class AbsActivity extends Activity {

	private AbsTemplate template;

	protected abstract AbsTemplate createTemplate();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		template = createTemplate();
		// The template's views must be built before getContentRoot is read.
		template.initView();
		setContentView(template.getContentRoot());
		// This runs after setContentView, so the template's views are already attached to the
		// window.
		template.dispatchCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		template.dispatchStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		template.dispatchResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		template.dispatchPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		template.dispatchStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		template.dispatchDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		template.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		template.dispatchActivityResult(requestCode, resultCode, data);
	}

	/** A key the template consumes does not reach the activity (for example back on key up). */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return template.dispatchKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return template.dispatchKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}
}
