/*
 * On animation end, runs endAction if one was given; if not, it clears the swiping and animating
 * flags and re-enables the list itself. It then clears the view's animation when zeroDuration
 * equals 0, and runs afterAction last, once the list state is settled.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.view.View;
import android.view.animation.Animation;

// 出现／隐藏动画结束之后执行的操作。
class SwipeEndAnimationListener extends SwipeAnimationListener {
    final SwipeManager manager;
    final Runnable endAction;
    final float zeroDuration;
    final View view;
    final Runnable afterAction;
    SwipeEndAnimationListener(SwipeManager swipemanager, Runnable r, float f, View view1, Runnable r1) {
        manager = swipemanager;
        endAction = r;
        zeroDuration = f;
        view = view1;
        afterAction = r1;
    }

    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        if (endAction != null) {
        	endAction.run();
        } else {
        	manager.isSwiping = false;
        	manager.animating = false;
        	manager.listView.setEnabled(true);
        }
        if (zeroDuration == 0.0F) {
            view.clearAnimation();
        }
        if (afterAction != null) {
        	afterAction.run();
        }
    }
}
