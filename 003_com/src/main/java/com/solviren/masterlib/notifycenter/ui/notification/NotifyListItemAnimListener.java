/*
 * Animator listener for a row's ripple. When the animation ends, also after a cancel, it resets
 * the ripple and redraws the row.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Clears the ripple when it has run out or was cut off.
 */
class NotifyListItemAnimListener extends AnimatorListenerAdapter {

    final NotifyListItemBg bg;

    NotifyListItemAnimListener(NotifyListItemBg bg) {
        this.bg = bg;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bg.resetRipple();
        bg.invalidate();
    }
}
