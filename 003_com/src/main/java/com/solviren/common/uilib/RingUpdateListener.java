/*
 * Drives the ring over the value f. Up to 1 it drains ring progress from 1 to 0. Above 1 it fades
 * the ring alpha in, e.g. f = 1.5 gives 127.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	final ParticleBall ball;

	RingUpdateListener(ParticleBall particleBall)
	{
		this.ball = particleBall;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		float f = ((Float) valueAnimator.getAnimatedValue()).floatValue();
		if (f <= 1.0F)
		{
			this.ball.drawState.ringProgress = (1.0F - f);
		}
		else
		{
			// A pending restart refills the ring at the first frame past 1. The flag is cleared so
			// later frames leave progress alone.
			if (this.ball.ringRestartPending)
			{
				this.ball.ringRestartPending = false;
				this.ball.drawState.ringProgress = 1.0F;
			}
			this.ball.drawState.ringAlpha = ((int) ((f - 1.0F) * 255.0F));
		}
		this.ball.invalidate();
	}
}
