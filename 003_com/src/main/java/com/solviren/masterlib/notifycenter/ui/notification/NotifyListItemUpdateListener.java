/*
 * Update listener that turns the animator's value into the ripple's radius and alpha, and redraws
 * the row on each frame.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.animation.ValueAnimator;

/**
 * Grows the ripple from the touch point until it covers the row, fading in its second half.
 */
class NotifyListItemUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final NotifyListItemBg bg;

    NotifyListItemUpdateListener(NotifyListItemBg bg) {
        this.bg = bg;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        // the farthest edge from the touch point
        bg.radius = t * Math.max(bg.touchX, bg.width - bg.touchX) * 1.2f;
        bg.alpha = bg.easeFade(t);
        bg.invalidate();
    }
}
