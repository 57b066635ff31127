/*
 * Runs as the last step of a swipe-all animation. It either runs the caller's end action, or
 * itself clears the SwipeManager swiping and animating flags and re-enables the list. It then
 * clears the view's animation when the swipe ended at zero translation, and finally runs the
 * optional finish action.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.view.View;

import com.solviren.common.utils.pm.LogUtil;

/**
 *         <p>
 *         滑动动画结束后的执行方法
 */

class AnimateSwipeAllEndRunnable implements Runnable {

    final Runnable      endAction;
    final float         endTranslation;
    final View          view;
    final Runnable      finishAction;
    final SwipeManager  swipeManager;

    AnimateSwipeAllEndRunnable(SwipeManager swipeManager, Runnable endAction, float endTranslation, View view,
                                       Runnable finishAction) {
        this.swipeManager = swipeManager;
        this.endAction = endAction;
        this.endTranslation = endTranslation;
        this.view = view;
        this.finishAction = finishAction;
    }

    @Override
    public void run() {
        LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "animateSwipeAll.onAnimationEnd");
        if (null != endAction) {
            endAction.run();
        } else {
            swipeManager.swiping = false;
            swipeManager.animating = false;
            swipeManager.listView.setEnabled(true);
        }

        // Only a zero end translation clears the view's leftover animation; any nonzero end leaves
        // it as it is.
        if (endTranslation == 0) {
            view.clearAnimation();
        }

        if (null != finishAction) {
            finishAction.run();
        }
    }
}
