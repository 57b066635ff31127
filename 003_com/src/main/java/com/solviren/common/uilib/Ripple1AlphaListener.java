/*
 * Passes each integer from the animator to Hola.setProgressColor and invalidates Hola. Unlike the
 * Hercules listeners, each step requests its own redraw.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class Ripple1AlphaListener implements ValueAnimator.AnimatorUpdateListener {
    final Hola host;

    Ripple1AlphaListener(Hola host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        // The progress circle's colour, from the ARGB evaluator.
        host.setProgressColor(value);
        host.invalidate();
    }
}
