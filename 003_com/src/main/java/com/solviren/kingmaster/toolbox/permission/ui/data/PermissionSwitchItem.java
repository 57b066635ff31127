/*
 * A switch row: onClick reads isOn and writes the opposite through setOn, and a row that is not
 * available ignores clicks.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import android.content.Context;

/**
 * A settings row with an on/off switch; a click turns it over.
 */
public abstract class PermissionSwitchItem extends PermissionSettingEntry {
    public abstract boolean isOn(Context context);

    public abstract void setOn(Context context, boolean on);

    @Override
    public void onClick(Context context) {
        if (isAvailable()) {
            setOn(context, !isOn(context));
        }
    }
}
