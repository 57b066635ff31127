/*
 * Receives the permission framework's callbacks and passes each permission request, unchanged, to
 * the request manager obtained with this object's context; app-start callbacks do nothing. Apart
 * from the context, the public fields are plain settings with no logic attached to them here.
 */
package com.solviren.kingmaster.toolbox.permission.service.engine;

import android.content.Context;

import com.solviren.kingmaster.toolbox.permission.core.engine.PermissionRequestManager;
import com.tencent.permissionfw.permission.export.PermissionCallback;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

/**
 * The listener the service registers with the framework: each request the framework leaves to
 * the app goes to PermissionRequestManager. The shared instance holds the settings the client
 * sends (setConfig) and is the monitor wakeUp notifies.
 */
public class PermissionConfig implements PermissionCallback {
    public static final PermissionConfig instance = new PermissionConfig(null);

    public boolean enabled;
    public boolean autoStart;
    public long timeout;
    public long interval;
    public int mode;

    /**
     * Handed to PermissionRequestManager.getInstance on every request; it is fixed at
     * construction.
     */
    private final Context context;

    public PermissionConfig(Context context) {
        this.context = context;
    }

    @Override
    public void onStartApp(String packageName) {
        // A started app needs nothing from the permission manager.
    }

    @Override
    public void onPermissionRequest(PermissionRequestInfo info) {
        PermissionRequestManager.getInstance(context).onRequest(info);
    }
}
