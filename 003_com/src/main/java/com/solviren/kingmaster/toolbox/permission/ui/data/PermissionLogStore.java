/*
 * A static entry point that hands an answered request to PermissionLogManager.addLog, which
 * inserts it into the log table with its time.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import android.content.Context;

/**
 * Writes answered permission requests into the permission log.
 */
public final class PermissionLogStore {
    private PermissionLogStore() {
    }

    public static void addLog(Context context, PmLogItemData.PmLogEntity entity) {
        PermissionLogManager.getInstance().addLog(context, entity);
    }
}
