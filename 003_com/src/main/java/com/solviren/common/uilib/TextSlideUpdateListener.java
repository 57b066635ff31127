/*
 * Stores each animated float in Hercules.mainTextOffset. It does not redraw, so the offset shows
 * when Hercules next draws.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class TextSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    TextSlideUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        host.mainTextOffset = value;
    }
}
