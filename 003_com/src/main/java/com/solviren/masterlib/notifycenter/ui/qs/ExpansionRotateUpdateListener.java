/*
 * Rotates the expansion item's indicator during an animation by adding up to 180 degrees to its
 * starting rotation.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class ExpansionRotateUpdateListener implements AnimatorUpdateListener {
    final NotifyCenterQuickExpansionItem item;

    ExpansionRotateUpdateListener(NotifyCenterQuickExpansionItem expansionItem) {
        super();
        item = expansionItem;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        NotifyCenterQuickExpansionItem expansionItem = item;
        float ff = item.startRotation;
        // For example, startRotation 0 and an animated value of 0.5 give a rotation of 90.
        float f1 = 180F * ((Float) animation.getAnimatedValue()).floatValue();
        expansionItem.rotation = ff + f1;
        item.invalidate();
    }
}
