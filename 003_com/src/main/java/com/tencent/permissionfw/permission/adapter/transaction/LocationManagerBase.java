package com.tencent.permissionfw.permission.adapter.transaction;

public abstract class LocationManagerBase extends ServiceHookBase {
    public static final String LOCATION_MANAGER_DESCRIPTOR = "android.location.ILocationManager";

    /**
     * Hooks on ILocationManager inherit this name; keep it equal to the constant above.
     */
    public LocationManagerBase() {
        this.interfaceName = "android.location.ILocationManager";
    }
}
