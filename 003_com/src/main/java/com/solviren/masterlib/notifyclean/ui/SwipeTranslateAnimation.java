/*
 * A TranslateAnimation that, when built with the animating flag set, also fades a background
 * overlay and moves the pop on every frame.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

class SwipeTranslateAnimation extends TranslateAnimation {
	final SwipeManager manager;
    private View background;
    private boolean animating = false;

    private boolean fromRight = false;

    private int startAlpha = 0;

    public SwipeTranslateAnimation(SwipeManager swipemanager, View view, float f, float f1, float f2, float f3, boolean flag,
            boolean flag1, int i) {
        super(f, f1, f2, f3);
        manager = swipemanager;

        background = view;
        fromRight = flag1;
        animating = flag;
        startAlpha = i;
    }

	protected void applyTransformation(float f, Transformation transformation) {
        super.applyTransformation(f, transformation);
        if (animating) {
            if (background != null) {
                float f1 = 0.0F;
                // The target alpha is 26 only while opening with the pop shown; otherwise the
                // overlay fades to 0.
                if (manager.popShown && fromRight) {
                    f1 = 26.0F;
                }
                
                float f2 = f1 - (float)startAlpha;
                // Linear between startAlpha and the target by interpolated time: start 26, target
                // 0 and f 0.25 give 19.5, stored in overlayAlpha as 19.
                float nextAlpha = ((float)startAlpha + (float)f2 * f);
                
                manager.overlayAlpha = (int)nextAlpha;
                background.setBackgroundColor(Color.argb(manager.overlayAlpha, 0, 0, 0));
            }
            // The pop is positioned with the same f, keeping it in step with the overlay.
            if (fromRight)
            	manager.positionPopForOpen(f);
            else
            	manager.positionPopForClose(f);
        }
    }
}
