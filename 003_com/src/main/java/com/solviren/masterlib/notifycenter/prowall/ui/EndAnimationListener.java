/*
 * A fade-end callback that shares the container's dismissed flag with DelayedDismissTask.
 * Whichever sees false first sets the flag and tells the owner; the other does nothing.
 */
package com.solviren.masterlib.notifycenter.prowall.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The purifying view has faded out after a stop: the mask is gone, once.
 */
class EndAnimationListener extends AnimatorListenerAdapter {

    final ProWallContainer container;

    EndAnimationListener(ProWallContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (container.dismissed.compareAndSet(false, true) && container.listener != null) {
            container.listener.onDismiss();
        }
    }
}
