package com.tencent.permissionfw.permission.adapter.transaction;

public abstract class BluetoothBase extends ServiceHookBase {
    public static final String BLUETOOTH_DESCRIPTOR = "android.bluetooth.IBluetooth";

    /**
     * Hooks on IBluetooth inherit this name; keep it equal to the constant above.
     */
    public BluetoothBase() {
        this.interfaceName = "android.bluetooth.IBluetooth";
    }
}
