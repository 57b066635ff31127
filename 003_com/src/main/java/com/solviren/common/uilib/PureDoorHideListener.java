package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PureDoorHideListener extends AnimatorListenerAdapter {

	final PureDoor door;

	PureDoorHideListener(PureDoor particular) {
		super();
		door = particular;
	}

	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// 4 is View.INVISIBLE: the view is hidden but still takes layout space.
		door.fadeOutView.setVisibility(4);
	}
}
