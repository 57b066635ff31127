/*
 * Does the same per-frame steps as BallPercentUpdateListener, but on a ParticleBallEx: store the
 * animated value, round it to one decimal, clamp it to 0..100 and redraw.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class PercentageUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ParticleBallEx owner;

    PercentageUpdateListener(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.percentage = ((Float) animation.getAnimatedValue()).floatValue();
        ParticleBallEx particleBallEx = owner;
        // round to one decimal place
        particleBallEx.percentage = ((float) Math.round(particleBallEx.percentage * 10.0F)) / 10.0F;
        // For example, 42.46 becomes round(424.6) = 425, then 42.5.
        if (owner.percentage >= 100.0F) {
            owner.percentage = 100.0F;
        }
        if (owner.percentage < 0.0F) {
            owner.percentage = 0.0F;
        }
        owner.invalidate();
    }
}
