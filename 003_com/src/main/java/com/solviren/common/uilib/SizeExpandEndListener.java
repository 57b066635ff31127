/*
 * Chains the size pulse. When the expand animator ends, including after a cancel,
 * sizeShrinkAnimator starts.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SizeExpandEndListener extends AnimatorListenerAdapter {
    final Hercules host;

    SizeExpandEndListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.sizeShrinkAnimator.start();
    }
}
