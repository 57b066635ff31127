/*
 * Last step of hiding, posted by HideEndListener 120 ms after the hide animation ends. It zeroes
 * show progress, clears the started, progress, shown and ring-restart flags, marks the ball
 * hidden, redraws, and then runs the optional end action.
 */
package com.solviren.common.uilib;

class DelayedResetRunnable implements Runnable
{
	final HideEndListener owner;

	DelayedResetRunnable(HideEndListener runnable)
	{
		this.owner = runnable;
	}

	@Override
	public void run()
	{
		this.owner.particleBall.drawState.showProgress = 0.0F;
		this.owner.particleBall.started = false;
		this.owner.particleBall.progressVisible = false;
		this.owner.particleBall.shown = false;
		this.owner.particleBall.ringRestartPending = false;
		this.owner.particleBall.hidden = true;
		this.owner.particleBall.invalidate();
		// The end action runs only after the reset and invalidate, so it sees the ball already
		// hidden.
		if (this.owner.endAction != null)
		{
			this.owner.endAction.run();
		}
	}
}
