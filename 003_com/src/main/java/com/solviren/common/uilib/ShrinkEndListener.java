/*
 * Handles the end of the shrink animation. It clears shrinking, resets fade and sweep progress to
 * 0, and restores the second shape to opaque at width radius·1.16 and height 31% of that, with
 * corner radius half the height. It then redraws and notifies shrinkListener if one is set.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShrinkEndListener extends AnimatorListenerAdapter
{
	final ParticleBall ball;

	ShrinkEndListener(ParticleBall particleBall)
	{
		this.ball = particleBall;
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		super.onAnimationEnd(animator);
		this.ball.shrinking = false;
		this.ball.drawState.fadeProgress = 0.0F;
		this.ball.drawState.secondShapeAlpha = 255;
		this.ball.drawState.sweepProgress = 0.0F;
		float f = this.ball.radius * 1.16F;
		this.ball.resizeSecondShape(this.ball.secondShape, f, 0.31F * f);
		this.ball.cornerRadius = (f * 0.31F / 2.0F);
		this.ball.invalidate();
		if (this.ball.shrinkListener != null)
		{
			this.ball.shrinkListener.onFinished();
		}
	}
}
