/*
 * Copies the animated percentage into the ball, rounds it to one decimal, clamps it to 0..100 and
 * redraws.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class BallPercentUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ParticleBall ball;

    BallPercentUpdateListener(ParticleBall ball) {
        this.ball = ball;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ball.percentage = ((Float) animation.getAnimatedValue()).floatValue();
        ParticleBall particleBall = ball;
        // round to one decimal place
        particleBall.percentage = ((float) Math.round(particleBall.percentage * 10.0F)) / 10.0F;
        // Clamping happens after rounding: 100.04 rounds to 100.0, and -0.3 is clamped to 0.
        if (ball.percentage >= 100.0F) {
            ball.percentage = 100.0F;
        }
        if (ball.percentage < 0.0F) {
            ball.percentage = 0.0F;
        }
        ball.invalidate();
    }
}
