package com.tencent.permissionfw.util;

import android.util.Log;

import com.tencent.permissionfw.PermissionConfig;

/**
 * The permission framework's log (tag "PermissionFw"), written only while debug logging is on.
 */
public final class PermLog {
    private PermLog() {
    }

    public static void log(String message) {
        if (PermissionConfig.getInstance().isDebugLogEnabled()) {
            Log.d("PermissionFw", message);
        }
    }
}
