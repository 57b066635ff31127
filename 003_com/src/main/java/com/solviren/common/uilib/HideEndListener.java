/*
 * Handles the end of the hide animation. It zeroes both alphas, sets ring scale and fade progress
 * back to 1 and 0, clears the hiding, ring and animating flags and redraws. It then schedules
 * DelayedResetRunnable to finish the reset.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HideEndListener extends AnimatorListenerAdapter
{
	final ParticleBall particleBall;
	final Runnable endAction;

	HideEndListener(ParticleBall particleBall, Runnable runnable)
	{
		this.particleBall = particleBall;
		this.endAction = runnable;
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		super.onAnimationEnd(animator);
		this.particleBall.drawState.ringAlpha = 0;
		this.particleBall.drawState.ballAlpha = 0;
		this.particleBall.hiding = false;
		this.particleBall.ringVisible = false;
		this.particleBall.drawState.ringScale = 1.0F;
		this.particleBall.drawState.fadeProgress = 0.0F;
		this.particleBall.animating = false;
		this.particleBall.invalidate();
		// The rest of the reset and the end action run 120 ms later on the view's handler, through
		// a runnable that holds this listener.
		this.particleBall.postDelayed(new DelayedResetRunnable(this), 120L);
	}
}
