/*
 * Animates the second shape over the value f in two phases, and also drives fade and sweep
 * progress. From 0 to 1 the shape fades out and its width narrows from radius·1.16 to 31% of that,
 * at a fixed height. From 1 to 2 it becomes a shrinking circle.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class ParticleMotionUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	final ParticleBall ball;

	ParticleMotionUpdateListener(ParticleBall particleBall)
	{
		this.ball = particleBall;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		float f1 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
		if (f1 <= 1.0F)
		{
			if (f1 <= 0.7F)
			{
				this.ball.drawState.secondShapeAlpha = ((int) ((1.0F - f1 / 0.7F) * 255.0F));
			}
			else
			{
				this.ball.drawState.secondShapeAlpha = 0;
			}
			float f2 = this.ball.interpolate(f1);
			float f3 = this.ball.radius * 1.16F;
			// Width is f3·(1 − 0.69·f2), so it ends at 0.31·f3 and the bar becomes a square when
			// f2 = 1.
			this.ball.resizeSecondShape(this.ball.secondShape, f3 - f2 * (0.69F * f3), 0.31F * f3);
		}
		else
		{
			if (f1 <= 2.0F)
			{
				float f4 = (1.0F - (f1 - 1.0F)) * (this.ball.radius * 1.16F * 0.31F);
				this.ball.drawState.secondShapeAlpha = 0;
				this.ball.resizeSecondShape(this.ball.secondShape, f4, f4);
				this.ball.cornerRadius = (f4 / 2.0F);
			}
		}
		// Fade progress falls linearly from 1 at f = 0 to 0 at f = 2.
		this.ball.drawState.fadeProgress = (1.0F - f1 / 2.0F);
		// The sweep completes early: at f = 0.9 it is interpolate(0.5), and from f = 1.8 on it is
		// clamped to 1.
		if (f1 >= 1.8F)
		{
			this.ball.drawState.sweepProgress = 1.0F;
		}
		else
		{
			this.ball.drawState.sweepProgress = this.ball.interpolate(f1 / 1.8F);
		}
		this.ball.invalidate();
	}
}
