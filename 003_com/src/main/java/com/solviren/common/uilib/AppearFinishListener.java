/*
 * Runs when the delayed 820 ms scale animation ends. It notifies the caller's callback first,
 * clears the appearing flag and fixes scale and zoom at 1. It then posts AppearStartTask, which
 * starts the appear alpha animation 500 ms later.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AppearFinishListener extends AnimatorListenerAdapter {
    final AppearPreDrawListener owner;

    AppearFinishListener(AppearPreDrawListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (owner.callback != null) {
            owner.callback.onFinished();
        }
        owner.ball.appearing = false;
        owner.ball.particleGroup.scale = 1.0F;
        owner.ball.particleGroup.zoom = 1.0F;
        owner.ball.postDelayed(new AppearStartTask(this), 500L);
    }
}
