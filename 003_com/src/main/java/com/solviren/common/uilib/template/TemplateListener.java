package com.solviren.common.uilib.template;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Receiver of AbsTemplate's dispatched events; each method also gets the template that sent it.
 * The two key methods return true to consume the event, which stops AbsTemplate from asking any
 * later receiver.
 */
public interface TemplateListener {
	void onCreate(Bundle savedInstanceState, AbsTemplate template);

	void onStart(AbsTemplate template);

	void onResume(AbsTemplate template);

	boolean onKeyDown(int keyCode, KeyEvent event, AbsTemplate template);

	boolean onKeyUp(int keyCode, KeyEvent event, AbsTemplate template);

	void onPause(AbsTemplate template);

	void onStop(AbsTemplate template);

	void onDestroy(AbsTemplate template);

	void onActivityResult(int requestCode, int resultCode, Intent data, AbsTemplate template);

	void onBeforeStart(AbsTemplate template);

	void onAfterStart(AbsTemplate template);
}
