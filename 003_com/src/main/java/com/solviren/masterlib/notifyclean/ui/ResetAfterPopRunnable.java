/*
 * After the swipe animation that opens the pop ends, it clears the swipe and animation flags,
 * re-enables the list and stores minus the pop width as the resting offset.
 */
package com.solviren.masterlib.notifyclean.ui;

/**
 * 类描述：整页弹出动画结束后复位状态任务
 */
class ResetAfterPopRunnable implements Runnable {

    final SwipeTouchListener owner;

    ResetAfterPopRunnable(SwipeTouchListener touchListener) {
        owner = touchListener;
    }

    @Override
    public void run() {
        owner.owner.isSwiping = false;
        owner.owner.animating = false;
        owner.owner.listView.setEnabled(true);
        owner.owner.currentTranslateX = -owner.owner.listView.getPopWidth();
    }
}
