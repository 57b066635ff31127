/*
 * Backs the Bluetooth tile with the default adapter. isOn reads the adapter and switchTo asks it
 * to enable or disable. Any false answer lets the base tap open the Bluetooth settings screen that
 * is passed to super.
 */
package com.solviren.masterlib.notifycenter.handler;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.provider.Settings;

import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;

/**
 * The Bluetooth tile: a tap switches Bluetooth, or opens its screen where the system does not let
 * the app (no adapter, no permission, or a system that refuses apps).
 */
public class BluetoothHandler extends AbsQuickHandler {

    /**
     * Null on a device without Bluetooth; both overrides then answer false.
     */
    private final BluetoothAdapter adapter;

    public BluetoothHandler(Context context, String handlerId, int... res) {
        super(context, handlerId, Settings.ACTION_BLUETOOTH_SETTINGS, res);
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    protected boolean isOn() {
        // A SecurityException, thrown where the app lacks the Bluetooth permission, shows the tile
        // as off.
        try {
            return adapter != null && adapter.isEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    @Override
    protected boolean switchTo(boolean on) {
        try {
            return adapter != null && (on ? adapter.enable() : adapter.disable());
        } catch (SecurityException e) {
            return false;
        }
    }
}
