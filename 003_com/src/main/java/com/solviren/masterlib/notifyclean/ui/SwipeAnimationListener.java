/*
 * This package-private base has no state. Subclasses in this package extend it instead of
 * implementing the interface, and override only the callbacks they use.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.view.animation.Animation;

/**
 * Animation listener whose callbacks do nothing; the swipe listeners override what they need.
 */
class SwipeAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
