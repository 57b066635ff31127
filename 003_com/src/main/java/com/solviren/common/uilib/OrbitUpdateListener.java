/*
 * Animates the first shape in two phases of the value f. From 0 to 1 it fades out and its width
 * moves from firstShapeStartWidth to its height. From 1 to 2 it becomes a square that shrinks to
 * nothing with fully rounded corners. Values above 2 only trigger a redraw.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class OrbitUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	final ParticleBall ball;

	OrbitUpdateListener(ParticleBall particleBall)
	{
		this.ball = particleBall;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		float f1 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
		if (f1 <= 1.0F)
		{
			// The alpha reaches 0 by f = 0.7, e.g. f = 0.35 gives (1 − 0.5)·255 = 127.
			if (f1 <= 0.7F)
			{
				this.ball.drawState.firstShapeAlpha = ((int) ((1.0F - f1 / 0.7F) * 255.0F));
			}
			else
			{
				this.ball.drawState.firstShapeAlpha = 0;
			}
			float f2 = this.ball.interpolate(f1);
			// The bar height is 31% of radius·1.16, so the width tweens toward a square of that
			// side.
			float f3 = this.ball.radius * 1.16F * 0.31F;
			float f4 = this.ball.firstShapeStartWidth + f2 * (f3 - this.ball.firstShapeStartWidth);
			this.ball.resizeFirstShape(this.ball.firstShape, f4, f3);
		}
		else
		{
			if (f1 <= 2.0F)
			{
				// The side shrinks linearly from the bar height at f = 1 to 0 at f = 2. The corner
				// radius is half the side, so the shape draws as a circle.
				float f5 = (1.0F - (f1 - 1.0F)) * (0.31f * (this.ball.radius * 1.16F));
				this.ball.drawState.firstShapeAlpha = 0;
				this.ball.resizeFirstShape(this.ball.firstShape, f5, f5);
				this.ball.cornerRadius = (f5 / 2.0F);
			}
		}
		this.ball.invalidate();
	}
}
