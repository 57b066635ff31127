/*
 * When the appear alpha animation ends, this sets the group's alphaValue to 255. In ring mode it
 * also clears particlesPending and zeroes the group alpha. It then posts AppearRestartTask, which
 * starts the ball's animation thread 100 ms later.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AppearEndListener extends AnimatorListenerAdapter {
    final AppearPreDrawListener owner;

    AppearEndListener(AppearPreDrawListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.ball.particleGroup.alphaValue = 255;
        if (owner.ball.ringMode) {
            owner.ball.particlesPending = false;
            owner.ball.particleGroup.alpha = 0.0F;
        }
        owner.ball.postDelayed(new AppearRestartTask(this), 100L);
    }
}
