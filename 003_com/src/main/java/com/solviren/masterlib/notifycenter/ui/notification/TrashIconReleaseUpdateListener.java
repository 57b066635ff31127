/*
 * Drives the release animation frame by frame, handing the animated value to the icon as its
 * progress and fading the circle.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.animation.ValueAnimator;

/**
 * Release: the lines slide out one after another while the circle fades.
 */
class TrashIconReleaseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final TrashIcon icon;

    TrashIconReleaseUpdateListener(TrashIcon icon) {
        this.icon = icon;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast only holds for a float animator, such as one built with ValueAnimator.ofFloat.
        float t = (Float) animation.getAnimatedValue();
        icon.progress = t;
        // Alpha falls from 64 to 0 as t goes from 0 to 1, so t = 0.5 gives 32.
        icon.circlePaint.setAlpha((int) (64 * (1 - t)));
        icon.invalidate();
    }
}
