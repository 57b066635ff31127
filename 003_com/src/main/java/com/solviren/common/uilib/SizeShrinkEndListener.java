/*
 * A cancelled shrink also ends here, so the scale is still reset to exactly 1 and stopped is set.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SizeShrinkEndListener extends AnimatorListenerAdapter {
    final Hercules host;

    SizeShrinkEndListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Last step of the engine start: the scene is back at its normal size.
        host.scaleX = 1.0F;
        host.scaleY = 1.0F;
        host.stopped = true;
    }
}
