/*
 * Ends a slide-back: it clears the swiping, animating, pop-shown and cancelling flags and
 * re-enables the list, so touches are handled normally again.
 */
package com.solviren.masterlib.notifyclean.ui;

/**
 * 类描述：复位状态任务
 */
class ResetStateRunnable implements Runnable {
    final SwipeManager owner;

    ResetStateRunnable(SwipeManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        owner.isSwiping = false;
        owner.animating = false;
        owner.listView.setEnabled(true);
        owner.popShown = false;
        owner.cancelling = false;
    }
}
