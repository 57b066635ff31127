/*
 * On every frame, passes the animator's value to applyAnimationProgress and invalidates, so the
 * next onDraw paints that step; the animator must produce Float values for the cast to hold.
 */
package com.solviren.master.main.ui.page;

import android.animation.ValueAnimator;

/** Moves CleanResultPage to the animator's step and redraws it. */
class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanResultPage page;

    AnimationUpdateListener(CleanResultPage page) {
        this.page = page;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        page.applyAnimationProgress(((Float) animation.getAnimatedValue()).floatValue());
        page.invalidate();
    }
}
