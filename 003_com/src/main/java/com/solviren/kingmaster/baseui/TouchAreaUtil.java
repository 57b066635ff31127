/*
 * Works through the parent's touch delegate, and a parent holds only one. A second call for
 * another child of the same parent replaces the first.
 */
package com.solviren.kingmaster.baseui;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Enlarges the touch area of a small control beyond its bounds.
 */
public class TouchAreaUtil {

    /**
     * Once laid out, the control also takes touches within 16dp around it, through a touch
     * delegate on its parent.
     */
    public static void expandTouchAreaByPadding(final View view) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Deferred to the parent's message queue so the bounds are read later, once layout has
        // given the view its size.
        parent.post(new Runnable() {
            @Override
            public void run() {
                // This is 16dp in pixels; at density 3 it is 48, so the area grows by 48 px on
                // every side.
                int padding = (int) (16 * view.getResources().getDisplayMetrics().density);
                Rect area = new Rect();
                view.getHitRect(area);
                area.inset(-padding, -padding);
                parent.setTouchDelegate(new TouchDelegate(area, view));
            }
        });
    }
}
