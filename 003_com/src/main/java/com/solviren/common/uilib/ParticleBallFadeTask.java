/*
 * Delayed step posted by ParticleBallFadeListener that starts the ball's animation thread;
 * startAnimation ignores repeat calls.
 */
package com.solviren.common.uilib;

class ParticleBallFadeTask implements Runnable
{
    final ParticleBallFadeListener fadeListener;

    ParticleBallFadeTask( ParticleBallFadeListener particleballfadelistener )
    {
        super();
        fadeListener = particleballfadelistener;
    }

    public void run()
    {
        fadeListener.ball.animThread.startAnimation();
    }
}
