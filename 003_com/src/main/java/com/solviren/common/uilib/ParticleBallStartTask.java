/*
 * Runs 500 ms after the show animation ends: it enables particle mode if showFinished is set,
 * otherwise it turns on rotation, and then it starts the particle animator.
 */
package com.solviren.common.uilib;

class ParticleBallStartTask
implements Runnable
{
    final ParticleBallShowListener showListener;

    ParticleBallStartTask( ParticleBallShowListener particleballshowlistener )
    {
        super();
        showListener = particleballshowlistener;
    }

    public void run()
    {
        // ParticleBallShowListener sets showFinished just before posting this task, so rotation is
        // chosen only if the flag is cleared during the delay.
        if( showListener.ball.showFinished )
        {
            showListener.ball.particleMode = true;
        }
        else
        {
            showListener.ball.rotating = true;
        }
        showListener.ball.particleAnimator.start();
    }
}
