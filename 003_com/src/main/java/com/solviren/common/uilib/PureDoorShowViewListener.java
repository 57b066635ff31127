/*
 * Passes the end of a show animator to the door's onShowAnimationEnd, along with the view captured
 * at construction.
 */
package com.solviren.common.uilib;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PureDoorShowViewListener extends AnimatorListenerAdapter {
	final View view;
	final PureDoor door;

	PureDoorShowViewListener(PureDoor particular, View view1) {
		super();
		door = particular;
		view = view1;
	}

	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		door.onShowAnimationEnd(view);
	}
}
