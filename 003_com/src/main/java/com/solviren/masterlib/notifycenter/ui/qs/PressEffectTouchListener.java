/*
 * Gives a view a press effect. Touch down puts a press background on it, and lift or cancel plays
 * a short grow-and-fade animation, after which PressResetListener restores the view. The touch is
 * never consumed, so the view's own handling still sees every event.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.solviren.common.framework.core.AppContext;
import com.solviren.masterlib.DrawableIds;

public class PressEffectTouchListener implements View.OnTouchListener {
    protected View pressedView;
    /**
     * Loaded once in the constructor and reused for every press.
     */
    private Drawable pressBackground;

    public PressEffectTouchListener(View view) {
        pressBackground = AppContext.getContext().getResources().getDrawable(DrawableIds.notify_center_item_press_bg);
        pressedView = view;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Raw action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel; any other code
        // falls to default and does nothing.
        switch (event.getAction()) {
            case 0:
                // setBackground exists from API 16; older releases use setBackgroundDrawable.
                if (android.os.Build.VERSION.SDK_INT >= 16)
                    pressedView.setBackground(pressBackground);
                else
                    pressedView.setBackgroundDrawable(pressBackground);
                break;

            case 1:
            case 3:
                animateRelease();
                break;

            case 2:
            default:
                break;
        }
        return false;
    }

    protected void animateRelease() {
        // Scale grows from its current value to 1.3 while alpha falls from 1 to 0, all over 300
        // ms, leaving the view invisible at 1.3 until the reset listener runs.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(pressedView, "scaleX", new float[] {
                pressedView.getScaleX(), 1.3F
        });
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(pressedView, "scaleY", new float[] {
                pressedView.getScaleY(), 1.3F
        });
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(pressedView, "alpha", new float[] {
                1.0F, 0.0F
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[] {
                scaleXAnimator, scaleYAnimator, alphaAnimator
        });
        animatorSet.setDuration(300L);
        animatorSet.addListener(new PressResetListener(this));
        animatorSet.start();
    }
}
