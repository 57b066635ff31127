/*
 * Sets Hercules.strokeAlpha and outerAlpha to each integer the animator yields, so both rings
 * always share one alpha while it runs.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class RingFadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    RingFadeOutUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        // Fades the inner and outer rings out before the text comes in.
        host.strokeAlpha = value;
        host.outerAlpha = value;
    }
}
