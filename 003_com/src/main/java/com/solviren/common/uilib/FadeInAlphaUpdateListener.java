/*
 * Applies the animated float to the Hercules view's alpha.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class FadeInAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    FadeInAlphaUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        host.setAlpha(value);
    }
}
