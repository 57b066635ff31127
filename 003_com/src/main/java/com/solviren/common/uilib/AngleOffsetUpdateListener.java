/*
 * Copies each animated int into Hercules.angleOffset. It does not invalidate the view.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class AngleOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    AngleOffsetUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        host.angleOffset = value;
    }
}
