/*
 * Runs when a row's left or right slide ends. With removeItems set, it hands the row to
 * removeItemAndAnimateOthers, which takes over the removal and the follow-up motion. Otherwise it
 * clears the swiping and animating flags, re-enables the list and refreshes it, ending the
 * gesture.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.view.View;

import com.solviren.common.utils.pm.LogUtil;

// 内容左移或／右移动画结束后 执行的操作
class SwipeAnimateEndRunnable implements Runnable {
    final SwipeManager manager;
    final boolean removeItems;
    final View view;
    SwipeAnimateEndRunnable(SwipeManager swipemanager, boolean flag, View view1) {
        manager = swipemanager;
        removeItems = flag;
        view = view1;
    }

    public void run() {
    	LogUtil.log("km_m_notifyclean_SwipeManager", "left/right animate end");
        if (removeItems) {
        	LogUtil.log("km_m_notifyclean_SwipeManager", "remove animateOtherViews");
            manager.removeItemAndAnimateOthers(manager.listView, view);
        } else {
        	LogUtil.log("km_m_notifyclean_SwipeManager", "no need to remove,enable listview");
            manager.isSwiping = false;
            manager.animating = false;
            manager.listView.setEnabled(true);
            manager.adapter.notifyDataSetChanged();
        }
    }
}
