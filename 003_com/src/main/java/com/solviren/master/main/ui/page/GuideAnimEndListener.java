/*
 * Completes the guide fade-out started by GuideClickListener. When the animation ends, the owner
 * page's superNoticeView is set to GONE so it no longer takes layout space or touches.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GuideAnimEndListener extends AnimatorListenerAdapter {

    final GuideClickListener parent;

    GuideAnimEndListener(GuideClickListener guideClickListener) {
        parent = guideClickListener;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        parent.parent.owner.superNoticeView.setVisibility(View.GONE);
    }
}
