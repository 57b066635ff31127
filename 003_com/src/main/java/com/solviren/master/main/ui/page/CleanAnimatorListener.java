/*
 * Clears the result view's animating flag whenever an animation ends, so code that checks that
 * flag sees the animation as finished.
 */
package com.solviren.master.main.ui.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CleanAnimatorListener extends AnimatorListenerAdapter {
	final CleanResultView view;

	CleanAnimatorListener(CleanResultView view) {
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		view.animating = false;
	}
}
