/*
 * Applies each animated float to both Hercules.scaleX and scaleY, so the scene scales evenly.
 * SizeExpandUpdateListener writes the same fields by another rule.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class RingScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    RingScaleUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        host.scaleX = value;
        host.scaleY = value;
    }
}
