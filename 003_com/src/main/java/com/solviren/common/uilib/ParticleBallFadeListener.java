/*
 * Handles the end of a ParticleBallEx fade. It restores full opacity, resumes particle updates,
 * and resets scaling if the show animation already finished. It then runs the optional caller
 * action and, 100 ms later, starts the animation thread through ParticleBallFadeTask.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ParticleBallFadeListener extends AnimatorListenerAdapter
{
    final ParticleBallEx ball;
    final Runnable endAction;

    ParticleBallFadeListener( ParticleBallEx particleball, Runnable runnable )
    {
        super();
        ball = particleball;
        endAction = runnable;
    }

    public void onAnimationEnd( Animator animator )
    {
        super.onAnimationEnd( animator );
        ball.state.opacity = 255;
        ball.particlesPaused = false;
        if( ball.showFinished )
        {
            ball.scaling = false;
            ball.state.scale = 0F;
        }
        if( endAction != null )
        {
            endAction.run();
        }
        ball.postDelayed( new ParticleBallFadeTask( this ), 100L );
    }
}
