/*
 * Copies each frame's animated float into the expansion grid view's offset and invalidates it;
 * unlike the scroll listener, it neither calls updateOffset nor updates children.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class GridOffsetUpdateListener implements AnimatorUpdateListener {
    final NotifyCenterQuickSettingsExpansionGridView view;

    GridOffsetUpdateListener(NotifyCenterQuickSettingsExpansionGridView gridView) {
        super();
        view = gridView;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        view.offset = ((Float) animation.getAnimatedValue()).floatValue();
        view.invalidate();
    }
}
