/*
 * Ends Hola's exit sweep: turns finished off, resets highlightCount to −1, redraws, and then calls
 * the optional callback.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExitAnimationEndListener extends AnimatorListenerAdapter {
    final Hola host;
    final AnimationEndListener listener;

    ExitAnimationEndListener(Hola host, AnimationEndListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // All ticks are in: the full dial is drawn again.
        host.finished = false;
        host.highlightCount = -1;
        host.invalidate();
        if (listener != null) {
            // The dial has already been reset and redrawn when the callback runs.
            listener.onAnimationEnd();
        }
    }
}
