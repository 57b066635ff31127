package com.tencent.permissionfw.permission.adapter.transaction;

public abstract class ConnectivityManagerBase extends ServiceHookBase {
    public static final String CONNECTIVITY_MANAGER_DESCRIPTOR = "android.net.IConnectivityManager";

    /**
     * Hooks on IConnectivityManager inherit this name; keep it equal to the constant above.
     */
    public ConnectivityManagerBase() {
        this.interfaceName = "android.net.IConnectivityManager";
    }
}
