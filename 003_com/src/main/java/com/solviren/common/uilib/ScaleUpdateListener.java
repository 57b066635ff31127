/*
 * Writes each value of the delayed appear scale animator into the group scale and redraws, so the
 * scale grows from 0 to 1 over 820 ms.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AppearPreDrawListener owner;

    ScaleUpdateListener(AppearPreDrawListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        owner.ball.particleGroup.scale = value;
        owner.ball.invalidate();
    }
}
