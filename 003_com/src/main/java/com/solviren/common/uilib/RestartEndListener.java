/*
 * When the restart animation ends, this collapses the group to zero scale. It sets appearing,
 * particlesPending, ringVisible and launchPending at full group alpha, then starts
 * ball.restartAnimator.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RestartEndListener extends AnimatorListenerAdapter {
    final ParticleBall ball;

    RestartEndListener(ParticleBall ball) {
        this.ball = ball;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ball.particleGroup.scaleX = 0.0F;
        ball.particleGroup.scaleY = 0.0F;
        ball.appearing = true;
        ball.particlesPending = true;
        ball.particleGroup.alpha = 1.0F;
        ball.ringVisible = true;
        ball.launchPending = true;
        ball.restartAnimator.start();
    }
}
