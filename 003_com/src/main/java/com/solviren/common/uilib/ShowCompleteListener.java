/*
 * Completes the show animation by setting show and particle progress to 1, making the ball fully
 * opaque, setting shown, clearing hidden and running the optional end action. It does not call
 * invalidate, so it requests no redraw itself.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowCompleteListener extends AnimatorListenerAdapter
{
	final ParticleBall particleBall;
	final Runnable endAction;

	ShowCompleteListener(ParticleBall particleBall, Runnable runnable)
	{
		this.particleBall = particleBall;
		this.endAction = runnable;
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		super.onAnimationEnd(animator);
		this.particleBall.drawState.showProgress = 1.0F;
		this.particleBall.drawState.particleProgress = 1.0F;
		this.particleBall.shown = true;
		this.particleBall.drawState.ballAlpha = 255;
		this.particleBall.hidden = false;
		if (this.endAction != null)
		{
			this.endAction.run();
		}
	}
}
