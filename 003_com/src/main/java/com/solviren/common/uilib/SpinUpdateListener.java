/*
 * Copies each animated float into Hercules.spinScale. It neither draws nor invalidates, and relies
 * on SpinTask's loop to use the value.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class SpinUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Hercules host;

    SpinUpdateListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        // The spin angles are worked out from spinScale by updateSpin on the next frame.
        host.spinScale = value;
    }
}
