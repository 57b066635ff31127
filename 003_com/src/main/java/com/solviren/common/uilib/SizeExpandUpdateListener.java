/*
 * Each integer step writes one uniform scale and one outer-ring alpha into Hercules.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

/**
 * Scales the scene by the animated radius over the base radius and fades the outer ring as the
 * radius moves away from the base: at base + range it is fully transparent.
 */
class SizeExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;
    final int range;
    final int base;

    SizeExpandUpdateListener(Hercules host, int range, int base) {
        this.host = host;
        this.range = range;
        this.base = base;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        host.scaleX = (float) value / base;
        host.scaleY = host.scaleX;
        // Example: with base 100, range 40 and value 120, the scale is 1.2. 255 * 20 / 40
        // truncates to 127, giving alpha 128. A zero range keeps alpha at 255.
        host.outerAlpha = range == 0 ? 255 : 255 - 255 * (value - base) / range;
    }
}
