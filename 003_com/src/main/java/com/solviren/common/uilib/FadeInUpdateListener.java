/*
 * Each frame sets the group's horizontal scale to the animated value, puts zoom back to 1 if it
 * differs, and redraws. Only scaleX is animated; scaleY keeps whatever value it had.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ParticleBall ball;

    FadeInUpdateListener(ParticleBall ball) {
        this.ball = ball;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        ball.particleGroup.scaleX = value;
        if (ball.particleGroup.zoom != 1.0F) {
            ball.particleGroup.zoom = 1.0F;
        }
        ball.invalidate();
    }
}
