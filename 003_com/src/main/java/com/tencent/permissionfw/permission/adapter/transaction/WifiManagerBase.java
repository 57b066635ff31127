package com.tencent.permissionfw.permission.adapter.transaction;

public abstract class WifiManagerBase extends ServiceHookBase {
    public static final String WIFI_MANAGER_DESCRIPTOR = "android.net.wifi.IWifiManager";

    /**
     * Hooks on IWifiManager inherit this name; keep it equal to the constant above.
     */
    public WifiManagerBase() {
        this.interfaceName = "android.net.wifi.IWifiManager";
    }
}
