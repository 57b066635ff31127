/*
 * Backs the Wi-Fi tile with a WifiManager taken from the application context. A false from
 * setWifiEnabled makes the base tap open the Wi-Fi settings screen.
 */
package com.solviren.masterlib.notifycenter.handler;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;

/**
 * The Wi-Fi tile: on while Wi-Fi is on or coming on; a tap switches it, or opens the Wi-Fi screen
 * where the system no longer lets an app switch it.
 */
public class WifiHandler extends AbsQuickHandler {

    private final WifiManager wifi;

    public WifiHandler(Context context, String handlerId, int... res) {
        super(context, handlerId, Settings.ACTION_WIFI_SETTINGS, res);
        wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    protected boolean isOn() {
        int state = wifi.getWifiState();
        // Counting ENABLING as on lets the tile show on right after a tap, before Wi-Fi is fully
        // up; DISABLING and UNKNOWN show off.
        return state == WifiManager.WIFI_STATE_ENABLED || state == WifiManager.WIFI_STATE_ENABLING;
    }

    @Override
    protected boolean switchTo(boolean on) {
        return wifi.setWifiEnabled(on);
    }
}
