/*
 * Runs when a horizontal swipe animation ends and picks the next step from removeItems. When it is
 * set, the list and the swiped view go to animateOtherViews. Otherwise it clears the swiping and
 * animating flags, re-enables the list and refreshes the adapter so the row is redrawn in place.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.view.View;

import com.solviren.common.utils.pm.LogUtil;

/**
 *         <p>
 *         左右滑动动画 - 结束
 */

class HorizontalAnimEndRunnable implements Runnable {

    final SwipeManager  swipeManager;
    final boolean       removeItems;
    final View          view;

    HorizontalAnimEndRunnable(SwipeManager swipeManager, boolean removeItems, View view) {
        this.swipeManager = swipeManager;
        this.removeItems = removeItems;
        this.view = view;
    }

    @Override
    public void run() {
        LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "left/right animate end");
        if (removeItems) {
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "remove animateOtherViews");
            swipeManager.animateOtherViews(swipeManager.listView, view);
        } else {
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "no need to remove,enable listview");
            swipeManager.swiping = false;
            swipeManager.animating = false;
            swipeManager.listView.setEnabled(true);
            swipeManager.adapter.notifyDataSetChanged();
        }
    }

}
