/*
 * Runs after a press has lasted long enough: if the manager still reports a press and holds a
 * touched view, it fires that view's long click and vibrates for 50 ms. It is posted with a 1000
 * ms delay on touch down and removed on up, cancel or swipe start, so the press is rechecked here.
 * Failures are logged, not thrown.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.content.Context;
import android.os.Vibrator;

import com.solviren.common.utils.pm.LogUtil;

/**
 * 类描述：长按操作
 */
class LongPressRunnable implements Runnable {
    final SwipeManager owner;
    LongPressRunnable(SwipeManager manager){
        owner=manager;
    }

    @Override
    public void run() {
        if (owner.pressed && owner.touchedView != null) {
            try {
                owner.touchedView.performLongClick();
                Vibrator vibrator = (Vibrator) owner.context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(50);
            } catch (Throwable tr) {
                LogUtil.logErrorWithTag("km_m_notifyclean_SwipeManager", tr);
            }
        }
    }
}
