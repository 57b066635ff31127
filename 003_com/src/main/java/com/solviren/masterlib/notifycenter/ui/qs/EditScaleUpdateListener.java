/*
 * Drives a drag animation frame by frame, interpolating the container's drag scale and position
 * from the animated fraction and then invalidating it.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class EditScaleUpdateListener implements AnimatorUpdateListener {
    final NotifyCenterQuickEditContainer container;
    final int scaleDelta;
    final float startScale;
    final float startY;
    final int yDelta;

    EditScaleUpdateListener(NotifyCenterQuickEditContainer editContainer, float scale, int scaleDe, float start, int y) {
        super();
        container = editContainer;
        startScale = scale;
        scaleDelta = scaleDe;
        startY = start;
        yDelta = y;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float f1 = ((Float) animator.getAnimatedValue()).floatValue();
        // Scale falls linearly from 1.2 at fraction 0 to 1.0 at fraction 1; for example, fraction
        // 0.5 with startY 100 and yDelta 40 gives dragScale 1.1 and dragY 120.
        container.dragScale = 1.2F - 0.2F * f1;
        container.dragX = startScale + (float) scaleDelta * f1;
        container.dragY = startY + (f1 * (float) yDelta);
        container.invalidate();
    }
}
