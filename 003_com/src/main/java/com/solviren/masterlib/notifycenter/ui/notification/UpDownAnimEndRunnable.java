/*
 * Finishes a row-removal animation begun by ListPreDrawListener. It tells the adapter the item
 * animation ended, clears the swiping and animating flags, re-enables the list, and then reports
 * the removed position and item to the swipe listener if one is set.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import com.solviren.common.utils.pm.LogUtil;

/**
 *         <p>
 *         上下移动动画 - 结束
 */

class UpDownAnimEndRunnable implements Runnable {

    final ListPreDrawListener listPreDraw;

    UpDownAnimEndRunnable(ListPreDrawListener listPreDraw) {
        this.listPreDraw = listPreDraw;
    }

    @Override
    public void run() {
        listPreDraw.swipeManager.adapter.onItemAnimationEnd();
        LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "up/down animate end.enable listview");
        listPreDraw.swipeManager.swiping = false;
        listPreDraw.swipeManager.animating = false;
        listPreDraw.swipeManager.listView.setEnabled(true);

        if (null != listPreDraw.swipeManager.swipeListener) {
            listPreDraw.swipeManager.swipeListener.onItemRemoved(listPreDraw.position, listPreDraw.item);
        }
    }
}
