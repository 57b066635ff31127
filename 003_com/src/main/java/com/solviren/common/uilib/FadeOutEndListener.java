/*
 * Ends the fade-out: hides both rings and then starts the text fade-in.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeOutEndListener extends AnimatorListenerAdapter {
    final Hercules host;

    FadeOutEndListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The rings are gone, so the text fades in on its own.
        host.showInner = false;
        host.showOuter = false;
        // Started only after the rings are hidden, so they do not reappear under the text.
        host.fadeInAnimator.start();
    }
}
