/*
 * Applies the animated float to the Hercules view's alpha during the fade-out.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class FadeOutAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    FadeOutAlphaUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        host.setAlpha(value);
    }
}
