/*
 * When the stroke animator ends, including after a cancel, sizeExpandAnimator starts next.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StrokeWidthEndListener extends AnimatorListenerAdapter {
    final Hercules host;

    StrokeWidthEndListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.sizeExpandAnimator.start();
    }
}
