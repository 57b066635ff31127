/*
 * Writes each animated float into Hercules.spinScale, the same field SpinUpdateListener drives, so
 * whichever animator is running decides the value.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class ReverseSpinUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    ReverseSpinUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        host.spinScale = value;
    }
}
