/*
 * Per-frame fade-out of both ring and ball driven by the animated value f: alpha, ring scale and
 * fade progress all fall as f rises, and the view redraws on each frame.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	final ParticleBall ball;

	FadeUpdateListener(ParticleBall particleBall)
	{
		this.ball = particleBall;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		float f = ((Float) valueAnimator.getAnimatedValue()).floatValue();
		// Both alphas are 255·(1 − f), e.g. 127 at f = 0.5.
		this.ball.drawState.ringAlpha = ((int) (255.0F * (1.0F - f)));
		this.ball.drawState.ballAlpha = this.ball.drawState.ringAlpha;
		// Scale is 2 − f: 2.0 at f = 0, 1.5 at f = 0.5, 1.0 at f = 1.
		this.ball.drawState.ringScale = ((1.0F - f) * 1.0F + 1.0F);
		this.ball.drawState.fadeProgress = (1.0F - f);
		this.ball.invalidate();
	}
}
