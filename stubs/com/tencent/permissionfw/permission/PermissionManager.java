/*
 * Stand-in for the permission framework's engine, which runs inside a rooted phone's system
 * services: it holds the app's permission table and settings, checks the watched calls of other
 * apps against it and asks the app's callback when the table says to ask. These machines have no
 * such system services. This engine keeps what the app sends (table, callback, enabled state),
 * reports it back, counts as running once the host has the framework (its service manager
 * "km10.pService.srvmgr" is registered) and the app has initialised it, and lets the host raise a
 * permission request to the app's callback (raiseRequest). Calls the app never makes are not
 * served.
 */
package com.tencent.permissionfw.permission;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.tencent.permissionfw.bridge.NativeBridge;
import com.tencent.permissionfw.permission.export.PermissionCallback;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;
import com.tencent.permissionfw.permission.interfaces.PermissionService2;
import com.tencent.permissionfw.permission.profiler.ProfilerTable;
import com.tencent.permissionfw.registry.ServiceRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PermissionManager implements PermissionService2, PermissionCallbackV2, IInterface {
    private static PermissionManager instance;

    private final Binder binder = new Binder();
    private Context context;
    private PermissionTable table;
    private PermissionCallback callback;
    private boolean enabled;
    private boolean changed;

    public static synchronized PermissionService2 getPermissionManager() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public synchronized void init(Context context) {
        this.context = context;
    }

    @Override
    public synchronized boolean isReady() {
        return context != null && ServiceRegistry.getService(NativeBridge.SERVICE_MANAGER) != null;
    }

    @Override
    public synchronized int getState() {
        return isReady() ? NativeBridge.STATE_RUNNING : 0;
    }

    @Override
    public synchronized void setPermissionTable(PermissionTable table) {
        this.table = table;
        changed = true;
    }

    @Override
    public synchronized PermissionTable getPermissionTable() {
        return table;
    }

    private List<PermissionTableItem> items() {
        if (table == null) {
            table = new PermissionTable(new ArrayList<PermissionTableItem>(), null);
        }
        return table.items;
    }

    @Override
    public synchronized void addPermissionItem(PermissionTableItem item) {
        removePermissionItem(item);
        items().add(item);
        changed = true;
    }

    @Override
    public synchronized void removePermissionItem(PermissionTableItem item) {
        PermissionTableItem old = table != null ? table.getItem(item.uid) : null;
        if (old != null) {
            items().remove(old);
            changed = true;
        }
    }

    @Override
    public synchronized void refreshPermissionItem(PermissionTableItem item) {
        addPermissionItem(item);
    }

    @Override
    public synchronized Map getItemMap() {
        Map<Integer, PermissionTableItem> map = new LinkedHashMap<Integer, PermissionTableItem>();
        for (PermissionTableItem item : items()) {
            map.put(item.uid, item);
        }
        return map;
    }

    @Override
    public synchronized boolean hasPendingChanges() {
        boolean result = changed;
        changed = false;
        return result;
    }

    @Override
    public synchronized void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized PermissionCallback getCallback() {
        return callback;
    }

    @Override
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setEnabled(boolean enabled, int flags) {
        setEnabled(enabled);
    }

    @Override
    public synchronized boolean isEnabled() {
        return enabled;
    }

    /**
     * The host's part: another app made a watched call. A running, enabled engine hands it to the
     * app's callback and returns true; otherwise the call is not checked.
     */
    public boolean raiseRequest(PermissionRequestInfo info) {
        PermissionCallback target;
        synchronized (this) {
            target = isReady() && enabled ? callback : null;
        }
        if (target == null) {
            return false;
        }
        target.onPermissionRequest(info);
        return true;
    }

    @Override
    public int requestPermission(int type, AtomicBoolean replied) {
        throw new UnsupportedOperationException("not served by the stand-in");
    }

    @Override
    public ProfilerTable getProfilerTable(int type, boolean flush) {
        throw new UnsupportedOperationException("not served by the stand-in");
    }

    @Override
    public void notifyChange(int uid, int type) {
        throw new UnsupportedOperationException("not served by the stand-in");
    }

    @Override
    public void updatePermission(int uid, int type, int state) {
        throw new UnsupportedOperationException("not served by the stand-in");
    }

    @Override
    public void logPermissionEvent(int uid, String permission, String resource, int result, int state) {
        throw new UnsupportedOperationException("not served by the stand-in");
    }

    @Override
    public void scheduleTimeout(int uid, boolean enabled, long timeout, int result) {
        throw new UnsupportedOperationException("not served by the stand-in");
    }

    @Override
    public void recordAccess(String packageInfo, int result, int state, String resource) {
        throw new UnsupportedOperationException("not served by the stand-in");
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("not served by the stand-in");
    }

    @Override
    public void setDebugMode(boolean debug) {
        throw new UnsupportedOperationException("not served by the stand-in");
    }

    @Override
    public void setActive(boolean active) {
        throw new UnsupportedOperationException("not served by the stand-in");
    }
}
