/*
 * When the tip view's reveal ends, this clears any view animation left on the tip view and starts
 * the door's tip animation on it, reaching the door through the reveal listener and its show task.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PureDoorClearListener extends AnimatorListenerAdapter {
	final PureDoorRevealListener parent;

	PureDoorClearListener(PureDoorRevealListener puredoorrevealt) {
		super();

		parent = puredoorrevealt;
	}

	public void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		parent.task.door.tipView.clearAnimation();
		parent.task.door.startTipAnimation(parent.task.door.tipView);
	}
}
