/*
 * Finishes one item's move inside the edit container once its animation ends or is cancelled, so
 * the move completes either way.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;

class EditItemAnimatorListener implements AnimatorListener {
    final NotifyCenterQuickEditContainer container;
    final NotifyCenterQuickSettingsItemView item;

    EditItemAnimatorListener(NotifyCenterQuickEditContainer editContainer, NotifyCenterQuickSettingsItemView itemView) {
        super();
        container = editContainer;
        item = itemView;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        // The move is not completed when the item is null or when the container has an exit
        // pending; end and cancel apply the same rule.
        if (!container.exitPending && item != null)
            NotifyCenterQuickEditContainer.completeItemMove(container, item);
    }

    public void onAnimationCancel(Animator animator) {
        if (!container.exitPending && item != null)
            NotifyCenterQuickEditContainer.completeItemMove(container, item);
    }

}
