/*
 * Divides the animated value by the span between Hola.rippleFromValue and rippleToValue to get f1.
 * The second ripple is offset by half and wrapped past 1. Alpha falls from 128 to 0 as a ripple
 * grows.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

/**
 * Moves two ripples, half a cycle apart, from startRadius to endRadius, fading each as it goes.
 */
class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hola host;

    RippleUpdateListener(Hola host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        float range = Math.abs(host.rippleFromValue - host.rippleToValue);
        // A zero span gives 0 instead of dividing by zero. For example, with a span of 100 and
        // value 70, f1 is 0.7 and f2 is 0.2, giving alphas of 38.4 and 102.4.
        float f1 = range == 0.0f ? 0.0f : value / range;
        float f2 = (f1 + 0.5f) % 1.0f;
        host.ripple1Radius = host.startRadius + (host.endRadius - host.startRadius) * f1;
        host.ripple2Radius = host.startRadius + (host.endRadius - host.startRadius) * f2;
        host.ripple1Alpha = 128.0f * (1.0f - f1);
        host.ripple2Alpha = 128.0f * (1.0f - f2);
        host.invalidate();
    }
}
