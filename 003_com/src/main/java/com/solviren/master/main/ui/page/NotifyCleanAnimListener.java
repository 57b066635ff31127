/*
 * Used by OpenNotifyCleanClickListener: when the notice fade-out finishes it sets the owner's
 * accessNotifyNotice to GONE, so the faded view takes no layout space or touches.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NotifyCleanAnimListener extends AnimatorListenerAdapter {

    final OpenNotifyCleanClickListener parent;

    NotifyCleanAnimListener(OpenNotifyCleanClickListener openNotifyCleanClickListener) {
        parent = openNotifyCleanClickListener;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        parent.owner.accessNotifyNotice.setVisibility(View.GONE);
    }
}
