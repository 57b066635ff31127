/*
 * Called on broadcasts; under the instance lock it starts the permission service at most once per
 * process, and only when the feature and its auto-start switch are both on.
 */
package com.solviren.kingmaster.toolbox.permission.core;

import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.PermissionManager;

/**
 * Keeps the permission feature running: the first system broadcast the app gets while the
 * feature and its "start with the phone" switch are on starts the permission service as an
 * automatic start.
 */
public final class PermissionMonitor {
    public static final PermissionMonitor instance = new PermissionMonitor();
    private boolean started;

    private PermissionMonitor() {
    }

    public synchronized void onBroadcast() {
        Context context = KApplication.getAppContext();
        // started is set only on the starting branch, so while the feature is off every broadcast
        // checks again, and once the service is started later broadcasts do nothing.
        if (!started && PermissionSettingObserver.isEnabled(context)
                && PermissionSettingObserver.isSwitchOn(context, PermissionSettingObserver.KEY_AUTO_START, true)) {
            started = true;
            PermissionManager.getInstance().startWithAutoStart(context, true);
        }
    }
}
