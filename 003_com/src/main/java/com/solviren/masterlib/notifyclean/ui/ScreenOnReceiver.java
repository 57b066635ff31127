/*
 * Receives the screen-on broadcast registered by SwipeManager, and slides the group back to rest
 * if the pop is still shown when the screen turns on.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.utils.pm.LogUtil;

/**
 * 类描述：系统广播接收者
 */
class ScreenOnReceiver extends BroadcastReceiver {
    final SwipeManager owner;

    ScreenOnReceiver(SwipeManager manager) {
        super();
        owner = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = null;
        // A null intent leaves the action null, which TextUtils.equals never matches, so the event
        // is only logged.
        if (intent != null) {
            action = intent.getAction();
        }
        LogUtil.log("km_m_notifyclean_SwipeManager", "action = " + action);
        if (TextUtils.equals(action, Intent.ACTION_SCREEN_ON)) {
            if (owner.popShown) {
                owner.slideBack();
            }
        }
    }
}
