/*
 * One-shot pre-draw hook that starts the ball's appear sequence on the first frame after layout.
 * It removes itself, marks the ball appearing, and starts a scale animator that runs from 0 to 1
 * over 820 ms after a 300 ms delay. When that animator ends, AppearFinishListener and
 * AppearStartTask go on to start the 500 ms appear alpha animator.
 */
package com.solviren.common.uilib;

import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import android.animation.ValueAnimator;
import com.solviren.common.utils.pm.LogUtil;

class AppearPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ParticleBall ball;
    final OnFinishedCallback callback;

    AppearPreDrawListener(ParticleBall ball, OnFinishedCallback callback) {
        this.ball = ball;
        this.callback = callback;
    }

    @Override
    public boolean onPreDraw() {
        LogUtil.log("ParticleBall", "appearAnimation | onPreDraw");
        // Removing the listener first stops the sequence from starting again on later frames.
        ball.getViewTreeObserver().removeOnPreDrawListener(this);
        ball.appearing = true;
        // The alpha animator is created once and reused; each call still attaches a fresh update
        // listener and end listener to it.
        if (ball.appearAnimator == null) {
            ball.appearAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            ball.appearAnimator.setDuration(500L);
            ball.appearAnimator.setInterpolator(new LinearInterpolator());
        }
        ball.appearAnimator.addUpdateListener(new AppearUpdateListener(this));
        ball.appearAnimator.addListener(new AppearEndListener(this));
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(820L);
        int sAppearDuration = 300;
        animator.setStartDelay((long) sAppearDuration);
        LogUtil.log("particle_appearAnimation", "sAppearDuration = " + sAppearDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ScaleUpdateListener(this));
        animator.addListener(new AppearFinishListener(this));
        animator.start();
        // Returning true lets the current frame draw.
        return true;
    }
}
