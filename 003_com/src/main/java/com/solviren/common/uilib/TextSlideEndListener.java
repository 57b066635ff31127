/*
 * Starts textFadeAnimator once the slide animator ends, including after a cancel.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TextSlideEndListener extends AnimatorListenerAdapter {
    final Hercules host;

    TextSlideEndListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.textFadeAnimator.start();
    }
}
