/*
 * Copies the animated float into Hercules.innerProgress.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class InnerScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    InnerScaleUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        // No redraw is requested here.
        host.innerProgress = value;
    }
}
