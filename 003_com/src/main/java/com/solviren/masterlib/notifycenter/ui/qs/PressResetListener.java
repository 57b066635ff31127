/*
 * Undoes the press-release animation once it finishes: scale and alpha go back to 1 and the press
 * background is removed, with the setter picked by API level.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;

class PressResetListener extends AnimatorListenerAdapter {
    final PressEffectTouchListener touchListener;

    PressResetListener(PressEffectTouchListener touchListener) {
        super();
        this.touchListener = touchListener;
    }

    /**
     * AnimatorSet also calls onAnimationEnd after a cancel, so the reset runs in that case too.
     */
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.pressedView.setScaleX(1.0F);
        touchListener.pressedView.setScaleY(1.0F);
        touchListener.pressedView.setAlpha(1.0F);
        if (Build.VERSION.SDK_INT >= 16)
            touchListener.pressedView.setBackground(null);
        else
            touchListener.pressedView.setBackgroundDrawable(null);
    }
}
