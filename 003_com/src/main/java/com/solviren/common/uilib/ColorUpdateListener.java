/*
 * Sets Hola's needle color each frame.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hola host;

    ColorUpdateListener(Hola host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        // The animated int is used as a color and applied before the redraw.
        host.setNeedleColor(value);
        host.invalidate();
    }
}
