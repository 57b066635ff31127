/*
 * When the expand animation ends, this clears expanding if no reverse was requested. If both
 * reverseRequested and reversePending are set, it clears both flags and plays expandAnimator
 * backwards. A request without the pending flag does nothing.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ReverseEndListener extends AnimatorListenerAdapter {
    final ParticleBallEx owner;

    ReverseEndListener(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!owner.reverseRequested) {
            owner.expanding = false;
        } else if (owner.reversePending) {
            owner.reversePending = false;
            owner.reverseRequested = false;
            owner.expandAnimator.reverse();
        }
    }
}
