/*
 * Forwards touch stages from a row to the adapter's SwipeTouchController, passing the row view.
 * Down goes to onTouchDown, up to onTouchUp, and any move is reported as onTouchCancel.
 * bindClickListeners installs it on WrapperLayoutEx rows, and with no controller set each call
 * does nothing.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.solviren.masterlib.notifyclean.ui.TouchEventListener;

class ItemTouchHandler implements TouchEventListener {
	final NotifyCleanItemAdapter adapter;
    final View view;

    ItemTouchHandler(NotifyCleanItemAdapter notifycleanitemadapter, View view1) {
        adapter = notifycleanitemadapter;
        view = view1;
    }

    public void onTouchDown(MotionEvent motionevent) {
        if (adapter.swipeTouchController != null) {
        	adapter.swipeTouchController.onTouchDown(view);
        }
    }

    public void onTouchMove(MotionEvent motionevent) {
        if (adapter.swipeTouchController != null) {
        	adapter.swipeTouchController.onTouchCancel(view);
        }
    }

    public void onTouchUp(MotionEvent motionevent) {
        if (adapter.swipeTouchController != null) {
        	adapter.swipeTouchController.onTouchUp(view);
        }
    }
}
