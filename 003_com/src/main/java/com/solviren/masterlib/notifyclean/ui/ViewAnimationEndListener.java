/*
 * Runs the given action when the animation it listens to ends. animateTranslate attaches it, so
 * the action follows the 300 ms slide.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.view.animation.Animation;

/**
 * 类描述：View加动画监听器
 */
class ViewAnimationEndListener extends SwipeAnimationListener {
    final SwipeManager owner;
    final Runnable endCallback;
    ViewAnimationEndListener(SwipeManager manager, Runnable runnable){
        super();
        owner=manager;
        endCallback=runnable;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        endCallback.run();
    }
}
