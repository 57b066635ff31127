/*
 * Single shared wrapper around a PermissionService2 engine, obtained from PermissionManager once
 * in the constructor. initTable initialises the engine with a context and then sets its table.
 * Most other methods forward to the engine or read its table or item map. saveIfNeeded persists
 * the table store only when the engine has pending changes. updateItemPermission combines table
 * lookup, code conversion and refresh into one call.
 */
package com.solviren.kingmaster.toolbox.permission.core.engine;

import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.masterlib.toolbox.perimission.core.storage.PermissionStorage;
import com.tencent.permissionfw.permission.PermissionManager;
import com.tencent.permissionfw.permission.interfaces.PermissionService2;
import com.tencent.permissionfw.permission.export.PermissionCallback;
import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

public final class PermissionTableManager {

    private static PermissionTableManager instance = null;
    private static byte[] lock = new byte[0];
    private PermissionService2 engine;

    private PermissionTableManager() {
        engine = PermissionManager.getPermissionManager();
    }

    /**
     * The fast path returns an existing instance without locking. The second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static PermissionTableManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (lock) {
            if (instance != null) {
                return instance;
            }
            instance = new PermissionTableManager();
        }
        return instance;
    }

    public final void initTable(Context context, PermissionTable table) {
        this.engine.init(context);
        this.engine.setPermissionTable(table);
    }

    /**
     * Replaces the table without calling init; initTable is the method that also initialises the
     * engine with a context.
     */
    public void setTable(PermissionTable table) {
        this.engine.setPermissionTable(table);
    }

    /**
     * Only when the engine reports pending changes does this save through PermissionStorage's
     * table store for the application context, so calls with no edits write nothing.
     */
    public final void saveIfNeeded() {
        if (this.engine.hasPendingChanges()) {
            PermissionStorage.getInstance(KApplication.getAppContext()).getTableStore().save();
        }
    }

    public final void setListener(PermissionCallback listener) {
        this.engine.setCallback(listener);
    }

    public final void addItem(PermissionTableItem item) {
        this.engine.addPermissionItem(item);
    }

    public final void removeItem(PermissionTableItem item) {
        this.engine.removePermissionItem(item);
    }

    public final PermissionTable getTable() {
        return this.engine.getPermissionTable();
    }

    public final void setEnabled(boolean flag) {
        this.engine.setEnabled(flag);
    }

    public final boolean isEnabled() {
        return this.engine.isEnabled();
    }

    public final boolean isActive() {
        return this.engine.isReady();
    }

    /**
     * Takes raw framework codes and converts both with PermissionInfoUtil before writing them into
     * the item's permissions, then refreshes that item in the engine. A missing table, or no item
     * for the uid, makes this a silent no-op.
     */
    public final void updateItemPermission(int uid, int permType, int permState) {
        PermissionTable table = getTable();
        if (table != null) {
            PermissionTableItem item = table.getItem(uid);
            if (item != null) {
                int permId = PermissionInfoUtil.toPermissionType(permType);
                int permLevel = PermissionInfoUtil.toPermissionState(permState);
                PermissionInfoUtil.setPermissionState(item.permissions, permId, permLevel);
                this.updateItem(item);
            }
        }
    }

    public final void updateItem(PermissionTableItem item) {
        engine.refreshPermissionItem(item);
    }

    public final int getItemCount() {
        return engine.getItemMap().size();
    }

}
