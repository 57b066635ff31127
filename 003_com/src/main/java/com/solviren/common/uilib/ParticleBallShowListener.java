/*
 * When the show animation ends, this pauses particle updates, marks the show as finished and no
 * longer pending or requested, and fixes alpha at 1. After 500 ms it posts ParticleBallStartTask
 * to start the particle animator.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ParticleBallShowListener extends AnimatorListenerAdapter
{
    final ParticleBallEx ball;

    ParticleBallShowListener( ParticleBallEx particleball )
    {
        super();
        ball = particleball;
    }

    public void onAnimationEnd( Animator animator )
    {
        super.onAnimationEnd( animator );
        ball.particlesPaused = true;
        ball.showFinished = true;
        ball.showPending = false;
        ball.showRequested = false;
        ball.state.alpha = 1F;
        ball.postDelayed( new ParticleBallStartTask( this ), 500L );
    }
}
