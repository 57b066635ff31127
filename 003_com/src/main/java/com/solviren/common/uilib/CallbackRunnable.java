/*
 * Runnable that calls onFinished on the ball's pendingListener, reading the field when run rather
 * than when built.
 */
package com.solviren.common.uilib;

class CallbackRunnable implements Runnable
{
	final ParticleBall ball;

	CallbackRunnable(ParticleBall particleBall)
	{
		this.ball = particleBall;
	}

	@Override
	public void run()
	{
		this.ball.pendingListener.onFinished();
	}
}
