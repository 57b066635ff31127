/*
 * When the percentage animation ends, it reapplies the ball's stored percentage through
 * setPercentageWithoutAnimation and redraws. It then calls the optional finish callback.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PercentageEndListener2 extends AnimatorListenerAdapter
{
	final ParticleBall particleBall;
	final OnFinishedCallback finishCallback;

	PercentageEndListener2(ParticleBall particleBall, OnFinishedCallback finishedCallback)
	{
		this.particleBall = particleBall;
		this.finishCallback = finishedCallback;
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		this.particleBall.setPercentageWithoutAnimation(this.particleBall.percentage);
		this.particleBall.invalidate();
		if (this.finishCallback != null)
		{
			this.finishCallback.onFinished();
		}
	}
}
