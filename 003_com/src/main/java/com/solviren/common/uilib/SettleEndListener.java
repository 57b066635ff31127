/*
 * Handles the end of the expand animation. It clears expanding and restores the first shape to
 * opaque at its start width, with a height of radius·1.16·0.31 and corners of half that height. It
 * then redraws and notifies expandListener if one is set.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SettleEndListener extends AnimatorListenerAdapter
{
	final ParticleBall ball;

	SettleEndListener(ParticleBall particleBall)
	{
		this.ball = particleBall;
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		super.onAnimationEnd(animator);
		this.ball.expanding = false;
		this.ball.drawState.firstShapeAlpha = 255;
		float f = 0.31F * (this.ball.radius * 1.16F);
		this.ball.resizeFirstShape(this.ball.firstShape, this.ball.firstShapeStartWidth, f);
		this.ball.cornerRadius = (f / 2.0F);
		this.ball.invalidate();
		if (this.ball.expandListener != null)
		{
			this.ball.expandListener.onFinished();
		}
	}
}
