/*
 * Animates the expansion grid's automatic scroll. Each frame moves offset away from startOffset by
 * a fraction of autoMoveDistance, then passes the offset to updateOffset, updates children and
 * redraws.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class GridScrollUpdateListener implements AnimatorUpdateListener {
    final NotifyCenterQuickSettingsExpansionGridView view;

    GridScrollUpdateListener(NotifyCenterQuickSettingsExpansionGridView gridView) {
        super();
        view = gridView;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // For example, startOffset 100, autoMoveDistance 200 and an animated value of 0.25 give f
        // 50, so moveType 1 with direction 1 sets offset to 50.
        float f = ((Float) animation.getAnimatedValue()).floatValue() * view.autoMoveDistance;
        if (view.moveType == 1) {
            if (view.direction == 1) {
                view.offset = view.startOffset - f;
            }
            else {
                view.offset = f + view.startOffset;
            }
        }
        else {
            if (view.moveType == 2) {
                if (view.direction == -1) {
                    view.offset = f + view.startOffset;
                }
                else {
                    view.offset = view.startOffset - f;
                }
            }
        }
        // A moveType other than 1 or 2 leaves offset unchanged, but it is still passed on with
        // trace type 2.
        view.updateOffset(view.offset, view.moveType, 2);
        view.updateChildren();
        view.invalidate();
    }
}
