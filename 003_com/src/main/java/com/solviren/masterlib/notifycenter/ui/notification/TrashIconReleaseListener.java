/*
 * Once the release animation ends, the icon is put back to its rest state and redrawn first, and
 * only then is its click listener told about the tap, so the listener always sees an icon at rest.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The release has played: the tap goes to the listener and the icon comes back to rest.
 */
class TrashIconReleaseListener extends AnimatorListenerAdapter {

    final TrashIcon icon;

    TrashIconReleaseListener(TrashIcon icon) {
        this.icon = icon;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        icon.resetState();
        icon.invalidate();
        // The click listener is optional, so when none is set the release only resets the icon.
        if (icon.clickListener != null) {
            icon.clickListener.onIconClick(icon);
        }
    }
}
