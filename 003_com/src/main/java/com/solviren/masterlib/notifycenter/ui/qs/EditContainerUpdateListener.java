/*
 * Copies each animation frame's float value into the edit container's dragScale, then invalidates
 * the container so it redraws at the new scale.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class EditContainerUpdateListener implements AnimatorUpdateListener {
    final NotifyCenterQuickEditContainer container;

    EditContainerUpdateListener(NotifyCenterQuickEditContainer editContainer) {
        super();
        container = editContainer;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        container.dragScale = ((Float) animation.getAnimatedValue()).floatValue();
        container.invalidate();
    }
}
