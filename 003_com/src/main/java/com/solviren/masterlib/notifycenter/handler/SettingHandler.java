/*
 * Backs a tile with one integer in the System, Global or Secure settings table, chosen by the
 * table constant. isOn reads the value and switchTo writes it; a false from switchTo sends the tap
 * to the screen passed to super.
 */
package com.solviren.masterlib.notifycenter.handler;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;

/**
 * A tile of a system setting (rotation, auto brightness, mobile data, location, airplane mode; or
 * none, for the settings screen): on while the setting is not 0. A tap writes a setting of the
 * System table when the user has let the app write settings, else opens the setting's screen.
 */
public class SettingHandler extends AbsQuickHandler {

    public static final int SYSTEM = 0;
    public static final int GLOBAL = 1;
    public static final int SECURE = 2;

    /**
     * One of SYSTEM, GLOBAL or SECURE; any other value is read as SECURE.
     */
    private final int table;
    private final String key;

    public SettingHandler(Context context, String handlerId, String screen, int table, String key, int... res) {
        super(context, handlerId, screen, res);
        this.table = table;
        this.key = key;
    }

    @Override
    protected boolean isOn() {
        ContentResolver resolver = context.getContentResolver();
        if (key == null) {
            return false;
        } else if (table == SYSTEM) {
            // A missing setting reads as 0, which is off; any non-zero value, such as 3, counts as
            // on.
            return Settings.System.getInt(resolver, key, 0) != 0;
        } else if (table == GLOBAL) {
            return Settings.Global.getInt(resolver, key, 0) != 0;
        }
        return Settings.Secure.getInt(resolver, key, 0) != 0;
    }

    @Override
    protected boolean switchTo(boolean on) {
        // Only System settings are written, and only with write permission, so Global and Secure
        // tiles always fall back to their screen.
        return table == SYSTEM && key != null && Settings.System.canWrite(context)
                && Settings.System.putInt(context.getContentResolver(), key, on ? 1 : 0);
    }
}
