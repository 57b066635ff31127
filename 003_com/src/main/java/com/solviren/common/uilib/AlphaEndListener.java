/*
 * Handles the end of the owner's alpha animation: it pins state.alpha at 1, redraws, then notifies
 * finishedCallback if one is set.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AlphaEndListener extends AnimatorListenerAdapter {
    final ParticleBallEx owner;

    AlphaEndListener(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Sets the value directly, so the resting state is fully opaque whatever the last animated
        // frame wrote.
        owner.state.alpha = 1.0F;
        owner.invalidate();
        if (owner.finishedCallback != null) {
            owner.finishedCallback.onFinished();
        }
    }
}
