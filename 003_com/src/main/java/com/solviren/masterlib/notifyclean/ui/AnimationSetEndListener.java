/*
 * Adapts a Runnable to an animation listener: only the end event is handled, and it runs the given
 * callback once the animation finishes.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.view.animation.Animation;

/**
 * 类描述：动画结束监听器，结束时执行回调
 */
class AnimationSetEndListener extends SwipeAnimationListener {
    final Runnable endCallback;
    final SwipeManager owner;

    AnimationSetEndListener(SwipeManager manager, Runnable runnable) {
        super();
        owner = manager;
        endCallback = runnable;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        endCallback.run();
    }
}
