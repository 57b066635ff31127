/*
 * Fade-out end listener for OpenNotifyCleanListener that sets the owner's accessNotifyNotice to
 * GONE once the animation finishes.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class OpenNotifyCleanAnimListener extends AnimatorListenerAdapter {

    final OpenNotifyCleanListener parent;

    OpenNotifyCleanAnimListener(OpenNotifyCleanListener openNotifyCleanListener) {
        parent = openNotifyCleanListener;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        parent.owner.accessNotifyNotice.setVisibility(View.GONE);
    }
}
