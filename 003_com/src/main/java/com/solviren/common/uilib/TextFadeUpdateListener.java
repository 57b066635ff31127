/*
 * Writes each animated integer to both titleAlpha and dividerAlpha, so the title and divider
 * always fade together.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class TextFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    TextFadeUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        host.titleAlpha = value;
        host.dividerAlpha = value;
    }
}
