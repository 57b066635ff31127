/*
 * At the end of an animation it either marks the ball idle, when no reverse is pending, or plays
 * reverseAnimator backwards when a reverse is both pending and ready.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ReverseEndListener2 extends AnimatorListenerAdapter
{
	final ParticleBall ball;

	ReverseEndListener2(ParticleBall particleBall)
	{
		this.ball = particleBall;
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		super.onAnimationEnd(animator);
		if (!this.ball.reversePending)
		{
			this.ball.animating = false;
		}
		else
		{
			// If the reverse is pending but not ready, nothing changes and animating stays true.
			if (this.ball.reverseReady)
			{
				// Both flags are cleared before reverse() so the reverse is consumed only once.
				this.ball.reverseReady = false;
				this.ball.reversePending = false;
				this.ball.reverseAnimator.reverse();
			}
		}
	}
}
