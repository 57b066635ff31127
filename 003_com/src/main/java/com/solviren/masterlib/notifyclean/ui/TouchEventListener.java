/*
 * Callbacks for the down, move and up stages of a touch, each given the MotionEvent.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.view.MotionEvent;

public abstract interface TouchEventListener {
	public abstract void onTouchDown(MotionEvent motionevent);

	public abstract void onTouchMove(MotionEvent motionevent);

	public abstract void onTouchUp(MotionEvent motionevent);
}
