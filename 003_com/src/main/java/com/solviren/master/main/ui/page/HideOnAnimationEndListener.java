/*
 * When a fade ends, sets the owner page's accessNotifyNotice to GONE so the faded notice stops
 * occupying layout.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    final UnrootMainPage owner;

    HideOnAnimationEndListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        owner.accessNotifyNotice.setVisibility(View.GONE);
    }
}
