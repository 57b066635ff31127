/*
 * Copies each animated float into Hola's progress and invalidates, so every frame redraws the
 * needle at that value.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hola host;

    ProgressUpdateListener(Hola host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        host.progress = value;
        host.invalidate();
    }
}
