/*
 * Pushes newly stored permission levels first to the running engine and then to listeners. The
 * table is rebuilt from PermissionLogManager, under DummyProvider's class name, only when
 * PermissionSettingObserver.isEnabled holds and PermissionTableManager is active. The change
 * notice is always sent.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import android.content.Context;

import com.solviren.kingmaster.toolbox.permission.core.engine.PermissionTableManager;
import com.tencent.permissionfw.permission.DummyProvider;
import com.tencent.permissionfw.permission.export.PermissionTable;

/**
 * After the stored levels changed (the cloud's answer): a running feature gets the table again,
 * and the screens are told.
 */
public final class PermissionUi {
    private PermissionUi() {
    }

    public static void refresh(Context context) {
        if (PermissionSettingObserver.isEnabled(context) && PermissionTableManager.getInstance().isActive()) {
            PermissionTableManager.getInstance().setTable(new PermissionTable(
                    PermissionLogManager.getInstance().getPermissionTable(context), DummyProvider.class.getName()));
        }
        PermissionSettingObserver.notifyChanged();
    }
}
