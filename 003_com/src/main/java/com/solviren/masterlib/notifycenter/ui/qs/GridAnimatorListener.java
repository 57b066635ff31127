/*
 * Keeps the expansion grid view's auto-animating flag in step with an animator, raising it at
 * start and clearing it at end or cancel.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;

class GridAnimatorListener implements AnimatorListener {
    final NotifyCenterQuickSettingsExpansionGridView view;

    GridAnimatorListener(NotifyCenterQuickSettingsExpansionGridView gridView) {
        super();
        view = gridView;
    }

    public void onAnimationStart(Animator animation) {
        view.setIsAutoAnimating(true);
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationEnd(Animator animation) {
        // onAutoAnimationEnd runs before the flag is cleared, and only on a normal end, not on
        // cancel.
        view.onAutoAnimationEnd();
        view.setIsAutoAnimating(false);
    }

    public void onAnimationCancel(Animator animation) {
        view.setIsAutoAnimating(false);
    }

}
