/*
 * Hides the container, then checks the shared dismissed flag so the owner's onDismiss fires only
 * once, even if EndAnimationListener got there first.
 */
package com.solviren.masterlib.notifycenter.prowall.ui;

import android.view.View;

/**
 * Takes the mask away a while after purifying stopped, unless it is gone already.
 */
class DelayedDismissTask implements Runnable {

    final ProWallContainer container;

    DelayedDismissTask(ProWallContainer container) {
        this.container = container;
    }

    @Override
    public void run() {
        // Hiding runs every time; only the callback is guarded.
        container.setVisibility(View.GONE);
        if (container.dismissed.compareAndSet(false, true) && container.listener != null) {
            container.listener.onDismiss();
        }
    }
}
