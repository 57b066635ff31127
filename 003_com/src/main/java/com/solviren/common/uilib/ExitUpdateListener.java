/*
 * Drives Hola's exit sweep one tick at a time.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class ExitUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hola host;

    ExitUpdateListener(Hola host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        // The finished dial: ticks 0 to value are drawn.
        host.finished = true;
        // Counts the ticks to draw: an animated value of 5 lights 6 ticks.
        host.highlightCount = value + 1;
        host.invalidate();
    }
}
