package com.tencent.permissionfw.permission.adapter.transaction;

public abstract class ActivityManagerBase extends ServiceHookBase {
    public static final String ACTIVITY_MANAGER_DESCRIPTOR = "android.app.IActivityManager";

    /**
     * Every hook on IActivityManager inherits this interface name; keep it equal to the constant
     * above.
     */
    public ActivityManagerBase() {
        this.interfaceName = "android.app.IActivityManager";
    }
}
