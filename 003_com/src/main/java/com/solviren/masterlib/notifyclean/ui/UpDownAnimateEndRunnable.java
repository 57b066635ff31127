/*
 * Runs when the vertical shift of the remaining rows ends. It clears the swiping and animating
 * flags and re-enables the list, then passes the removed row's position and record to the swipe
 * listener, if one is set.
 */
package com.solviren.masterlib.notifyclean.ui;

import com.solviren.common.utils.pm.LogUtil;

// 剩余views做上下移动动画结束后执行的操作。
class UpDownAnimateEndRunnable implements Runnable {
    final ChildPreDrawListener parent;

    UpDownAnimateEndRunnable(ChildPreDrawListener childpredrawlistener) {
        parent = childpredrawlistener;
    }

    public void run() {
		LogUtil.log("km_m_notifyclean_SwipeManager", "up/down animate end.enable listview");
		parent.manager.isSwiping = false;
		parent.manager.animating = false;
		parent.manager.listView.setEnabled(true);

		if (parent.manager.swipeListener != null) {
			parent.manager.swipeListener.onItemSwipedWithInfo(parent.position, parent.item);
		}
    }
}
