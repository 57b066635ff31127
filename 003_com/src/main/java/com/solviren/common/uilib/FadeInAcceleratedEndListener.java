/*
 * Ends the pulse fade-in: shows both rings and starts the spin.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeInAcceleratedEndListener extends AnimatorListenerAdapter {
    final Hercules host;

    FadeInAcceleratedEndListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The pulse is in; the inner and outer rings appear and start spinning.
        host.showInner = true;
        host.showOuter = true;
        // The rings are visible before the spin starts moving them.
        host.spinAnimator.start();
    }
}
