/*
 * Drives the press animation, copying both the time fraction and the animated scale into the icon
 * on every frame.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.animation.ValueAnimator;

/**
 * Press: the inner circle grows to the outer one and the lid lines lean aside.
 */
class TrashIconUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final TrashIcon icon;

    TrashIconUpdateListener(TrashIcon icon) {
        this.icon = icon;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // elapsed is the time fraction from 0 to 1, while circleScale is whatever range the
        // animator was given; the two differ unless that range is also 0 to 1.
        icon.elapsed = animation.getAnimatedFraction();
        icon.circleScale = (Float) animation.getAnimatedValue();
        icon.invalidate();
    }
}
