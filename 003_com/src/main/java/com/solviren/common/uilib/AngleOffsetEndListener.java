/*
 * Chains Hercules animations: once the angle offset has finished, the stroke shrink starts.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AngleOffsetEndListener extends AnimatorListenerAdapter {
    final Hercules host;

    AngleOffsetEndListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.strokeShrinkAnimator.start();
    }
}
