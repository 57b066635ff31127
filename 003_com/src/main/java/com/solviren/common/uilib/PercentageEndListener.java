/*
 * When the percentage animation ends, this re-applies the last rounded percentage without
 * animation, redraws, and then fires the optional OnTickCallback.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PercentageEndListener extends AnimatorListenerAdapter {
    final ParticleBallEx owner;
    final OnTickCallback callback;

    PercentageEndListener(ParticleBallEx owner, OnTickCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.setPercentageWithoutAnimation(owner.percentage);
        owner.invalidate();
        if (callback != null) {
            callback.onTick();
        }
    }
}
