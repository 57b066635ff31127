/*
 * Passed to slideBackThen, it has the manager send the touched package's records to the callback.
 */
package com.solviren.masterlib.notifyclean.ui;

/**
 * 类描述：派发当前选中项数据任务
 */
class UpdateOnTouchRunnable implements Runnable {
    final SwipeManager owner;

    UpdateOnTouchRunnable(SwipeManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        owner.notifySelection();
    }
}
