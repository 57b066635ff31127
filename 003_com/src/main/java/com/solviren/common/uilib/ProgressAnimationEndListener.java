/*
 * When Hola's progress animation ends, this listener turns the status on and applies the final
 * progress again, then calls the optional AnimationEndListener.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ProgressAnimationEndListener extends AnimatorListenerAdapter {
    final Hola host;
    final AnimationEndListener listener;

    ProgressAnimationEndListener(Hola host, AnimationEndListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // setProgress picks the status text and colours for the value the needle settled on.
        host.showStatus = true;
        host.setProgress(host.progress);
        // A null listener is allowed; only the status update happens then.
        if (listener != null) {
            listener.onAnimationEnd();
        }
    }
}
