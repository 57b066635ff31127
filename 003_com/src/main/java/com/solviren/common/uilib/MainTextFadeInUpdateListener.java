/*
 * Fades the main and subtitle text together.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class MainTextFadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    MainTextFadeInUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        host.mainAlpha = value;
        // Both take the same value, so the two texts always share one alpha.
        host.subAlpha = value;
    }
}
