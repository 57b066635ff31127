/*
 * When its animation ends, it clears the pending ring restart, resets ring progress to full and
 * ring alpha to opaque, and starts the ball's ring animator again.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RestartEndListener2 extends AnimatorListenerAdapter
{
	final ParticleBall ball;

	RestartEndListener2(ParticleBall particleBall)
	{
		this.ball = particleBall;
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		super.onAnimationEnd(animator);
		this.ball.ringRestartPending = false;
		this.ball.drawState.ringProgress = 1.0F;
		this.ball.drawState.ringAlpha = 255;
		this.ball.ringAnimator.start();
	}
}
