/*
 * Animator listener for the trash icon's press. When the animation ends, it returns the icon to
 * rest and redraws it, but only if the icon was released and its progress is back at 0.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * A press that was cancelled (released without a tap) returns the icon to rest when it ends.
 */
class TrashIconPressListener extends AnimatorListenerAdapter {

    final TrashIcon icon;

    TrashIconPressListener(TrashIcon icon) {
        this.icon = icon;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (icon.released && icon.progress == 0) {
            icon.resetState();
            icon.invalidate();
        }
    }
}
