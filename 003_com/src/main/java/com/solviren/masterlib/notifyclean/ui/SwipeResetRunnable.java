/*
 * Ends a swipe: clears both flags, re-enables the list and sets currentTranslateX to minus the
 * list's pop width.
 */
package com.solviren.masterlib.notifyclean.ui;

// 重置动画结束之后状态值，启用listview
class SwipeResetRunnable implements Runnable {
    final SwipeManager manager;
    SwipeResetRunnable(SwipeManager swipemanager) {
        super();
        manager = swipemanager;
    }

    public void run() {
        manager.isSwiping = false;
        manager.animating = false;
        manager.listView.setEnabled(true);
        manager.currentTranslateX = -manager.listView.getPopWidth();
    }
}
