/*
 * Copies each animated float into Hola's currentRadius and invalidates, so each frame redraws the
 * pulse at that radius.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hola host;

    PulseUpdateListener(Hola host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        host.currentRadius = value;
        host.invalidate();
    }
}
