package com.tencent.permissionfw.permission.adapter.transaction;

public abstract class BluetoothManagerBase extends ServiceHookBase {
    public static final String BLUETOOTH_MANAGER_DESCRIPTOR = "android.bluetooth.IBluetoothManager";

    /**
     * Hooks on IBluetoothManager inherit this name; keep it equal to the constant above.
     */
    public BluetoothManagerBase() {
        this.interfaceName = "android.bluetooth.IBluetoothManager";
    }
}
