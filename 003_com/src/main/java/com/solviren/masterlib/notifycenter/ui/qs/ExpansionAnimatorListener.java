/*
 * Finishes the expansion item's toggle animation. On a normal end it can flip the shared state
 * between 0 and 1, then updates the indicator direction and clears isAnimating.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;

import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;

class ExpansionAnimatorListener implements AnimatorListener {

    final NotifyCenterQuickExpansionItem item;

    ExpansionAnimatorListener(NotifyCenterQuickExpansionItem expansionItem) {
        super();
        item = expansionItem;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        if (item.changeStatusOnEnd) {
            int cstate = NotifyCenterStateHolder.getInstance().getState();
            // Only states 0 and 1 are swapped; any other state is set again unchanged, still with
            // notification.
            if (cstate == 0)
                cstate = 1;
            else if (cstate == 1)
                cstate = 0;
            NotifyCenterStateHolder.getInstance().setStateNotify(cstate, true);
        }
        item.setFlagIndicateUp(!item.isExpandedPanel);
        item.isAnimating = false;
    }

    /**
     * A cancel clears isAnimating only, leaving the state and the indicator as they were.
     */
    public void onAnimationCancel(Animator animator) {
        item.isAnimating = false;
    }

}
