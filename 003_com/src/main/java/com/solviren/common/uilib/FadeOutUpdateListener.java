/*
 * Shrinks the group evenly: both scales become 1 minus the animated value, so 0.25 gives 0.75, and
 * a 0..1 run ends at zero size.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ParticleBall ball;

    FadeOutUpdateListener(ParticleBall ball) {
        this.ball = ball;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        ball.particleGroup.scaleX = 1.0F - value;
        ball.particleGroup.scaleY = 1.0F - value;
        ball.invalidate();
    }
}
