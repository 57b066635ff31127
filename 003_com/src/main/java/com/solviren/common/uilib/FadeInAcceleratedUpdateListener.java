/*
 * Copies each animated int into Hercules.pulseAlpha.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class FadeInAcceleratedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    FadeInAcceleratedUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        // Written without a redraw, so it takes effect on the next frame Hercules draws.
        host.pulseAlpha = value;
    }
}
