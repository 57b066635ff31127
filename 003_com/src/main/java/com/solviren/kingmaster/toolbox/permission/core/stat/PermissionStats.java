/*
 * Counts allowed permissions across the permission table for statistics, and returns -1 while the
 * feature is off so that state is not mistaken for zero allows.
 */
package com.solviren.kingmaster.toolbox.permission.core.stat;

import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

/**
 * Figures of the permission feature for the app's statistics.
 */
public final class PermissionStats {
    private static final PermissionStats instance = new PermissionStats();

    private PermissionStats() {
    }

    public static PermissionStats getInstance() {
        return instance;
    }

    /** The number of app permissions set to allow, or -1 while the feature is off. */
    public int getAuthorizedCount() {
        Context context = KApplication.getAppContext();
        if (!PermissionSettingObserver.isEnabled(context)) {
            return -1;
        }
        int count = 0;
        // Every level in every row counts once: two apps with three and one allowed permissions
        // give 4, and an empty table gives 0.
        for (PermissionTableItem item : PermissionLogManager.getInstance().getPermissionTable(context)) {
            for (int level : item.permissions) {
                if (level == PermissionInfoUtil.LEVEL_ALLOW) {
                    count++;
                }
            }
        }
        return count;
    }
}
