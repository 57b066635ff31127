/*
 * Sets the shared notify-center state to 1, without notification, when the view animation it
 * listens to ends; start and repeat do nothing.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.view.animation.Animation;

import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;

class StatusAnimationListener implements Animation.AnimationListener {
    final NotifyCenterQuickEditContainer container;

    StatusAnimationListener(NotifyCenterQuickEditContainer editContainer) {
        super();
        container = editContainer;
    }

    public void onAnimationEnd(Animation animation) {
        NotifyCenterStateHolder.getInstance().setState(1);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

}
