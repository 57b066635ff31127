/*
 * Clears page.animating when the animator ends; onAnimationEnd also fires after a cancel, so the
 * flag never stays set.
 */
package com.solviren.master.main.ui.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Lets CleanResultPage's button toggle again once its animation has ended. */
class AnimationStateListener extends AnimatorListenerAdapter {
    final CleanResultPage page;

    AnimationStateListener(CleanResultPage page) {
        this.page = page;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        page.animating = false;
    }
}
