/*
 * An eager singleton with no state. Each initFramework call hands the application context, not a
 * caller's context, to the framework's config again.
 */
package com.solviren.masterlib.toolbox.perimission.guard;

import com.solviren.common.app.KApplication;
import com.tencent.permissionfw.PermissionConfig;

/**
 * Sets the permission framework up in this process: it runs with the app's context.
 */
public final class PermissionFramework {
    private static final PermissionFramework instance = new PermissionFramework();

    private PermissionFramework() {
    }

    public static PermissionFramework getInstance() {
        return instance;
    }

    public void initFramework() {
        PermissionConfig.getInstance().setContext(KApplication.getAppContext());
    }
}
