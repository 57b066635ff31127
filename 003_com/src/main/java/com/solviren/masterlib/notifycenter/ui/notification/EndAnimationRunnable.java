/*
 * Resets SwipeManager when a swipe animation ends. It clears the swiping, animating, open and
 * dismissing flags, re-enables the list and hides its pop, so the next touch starts from a closed,
 * idle state.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import com.solviren.common.utils.pm.LogUtil;

/**
 *         <p>
 *         滑动动画结束后恢复列表状态
 */

class EndAnimationRunnable implements Runnable {

    final SwipeManager  swipeManager;

    EndAnimationRunnable(SwipeManager swipeManager) {
        this.swipeManager = swipeManager;
    }

    @Override
    public void run() {
        LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "endAnimation");
        swipeManager.swiping = false;
        swipeManager.animating = false;
        swipeManager.listView.setEnabled(true);
        swipeManager.isOpen = false;
        swipeManager.isDismissing = false;
        swipeManager.listView.hidePop();
    }
}
