/*
 * Value-animator listener that copies each animated Float into the ball state's alpha, then
 * invalidates the ball so the next draw uses it. Values that are not Float make the cast throw.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class ParticleBallAlphaListener
implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    final ParticleBallEx ball;

    ParticleBallAlphaListener( ParticleBallEx particleball )
    {
        super();
        ball = particleball;
    }

    public void onAnimationUpdate( ValueAnimator animation )
    {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        ball.state.alpha = value;
        ball.invalidate();
    }
}
