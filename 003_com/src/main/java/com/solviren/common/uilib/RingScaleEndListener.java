/*
 * onAnimationEnd also runs after a cancel, so cancelling the scale animator still sets starting
 * and starts angleOffsetAnimator.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RingScaleEndListener extends AnimatorListenerAdapter {
    final Hercules host;

    RingScaleEndListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the ring has popped in, it turns by angleOffset.
        host.starting = true;
        host.angleOffsetAnimator.start();
    }
}
