/*
 * Stores each integer the animator yields in Hercules.strokeWidth. It does not redraw, so the
 * value shows when Hercules next draws.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class StrokeWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    StrokeWidthUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        host.strokeWidth = value;
    }
}
