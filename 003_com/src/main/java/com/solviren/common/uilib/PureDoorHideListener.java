/*
 * Once the fade-out animator ends, hides the door's fadeOutView so it is no longer drawn.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class PureDoorHideListener extends AnimatorListenerAdapter {

	final PureDoor door;

	PureDoorHideListener(PureDoor particular) {
		super();
		door = particular;
	}

	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// The view is hidden but still takes layout space.
		door.fadeOutView.setVisibility(View.INVISIBLE);
	}
}
