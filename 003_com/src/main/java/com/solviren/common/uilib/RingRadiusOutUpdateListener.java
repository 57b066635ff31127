/*
 * Stores each integer the animator yields in Hercules.innerRadius. It does not redraw, so the
 * value appears when Hercules next draws.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class RingRadiusOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    RingRadiusOutUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        host.innerRadius = value;
    }
}
