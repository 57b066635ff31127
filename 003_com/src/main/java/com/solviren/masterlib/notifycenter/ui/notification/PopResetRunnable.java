/*
 * End action for the pop-open swipe. It clears swiping and animating, re-enables the list and sets
 * swipeOffset to minus the pop width.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

/**
 *         <p>
 *         弹窗展开动画结束后的状态更新
 */

class PopResetRunnable implements Runnable {

    final SwipeTouchListener listener;

    PopResetRunnable(SwipeTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.swipeManager.swiping = false;
        listener.swipeManager.animating = false;
        listener.swipeManager.listView.setEnabled(true);
        listener.swipeManager.swipeOffset = -listener.swipeManager.listView.getPopWidth();
    }
}
