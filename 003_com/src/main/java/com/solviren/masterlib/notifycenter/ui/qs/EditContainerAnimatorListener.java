/*
 * Tracks the edit container's main animator. It raises isAnimating at start, and at end or cancel
 * it clears isAnimating and currentAnimator, runs a deferred exitEdit and reports the change to
 * animatingListener.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;

class EditContainerAnimatorListener implements AnimatorListener {
    final NotifyCenterQuickEditContainer container;

    EditContainerAnimatorListener(NotifyCenterQuickEditContainer editContainer) {
        super();
        container = editContainer;
    }

    public void onAnimationStart(Animator animator) {
        container.isAnimating = true;
        if (container.animatingListener != null)
            container.animatingListener.onAnimatingChanged(container.isAnimating);
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        // The drop is completed first, while isAnimating is still true; only a normal end does
        // this, because a cancel skips completeDrop.
        NotifyCenterQuickEditContainer.completeDrop(container, container.dropTarget);
        container.isAnimating = false;
        container.currentAnimator = null;
        if (container.exitPending)
            container.exitEdit();
        // The listener is told last, so it sees the final false value after any pending exit has
        // already run.
        if (container.animatingListener != null)
            container.animatingListener.onAnimatingChanged(container.isAnimating);
    }

    public void onAnimationCancel(Animator animator) {
        container.isAnimating = false;
        container.currentAnimator = null;
        if (container.exitPending)
            container.exitEdit();
        if (container.animatingListener != null)
            container.animatingListener.onAnimatingChanged(container.isAnimating);
    }

}
