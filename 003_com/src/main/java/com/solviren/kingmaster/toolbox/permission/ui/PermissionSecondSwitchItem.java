package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;

import com.solviren.R;

/**
 * Whether answered requests are logged; the log rows below it need it on.
 */
public class PermissionSecondSwitchItem extends PermissionStoredSwitchItem {
    public static final String KEY = "log_enabled";

    PermissionSecondSwitchItem(PermissionSettingPage page) {
        super(page, KEY, R.string.pm_setting_record_log, true);
    }

    public static boolean isLogEnabled(Context context) {
        return isOn(context, KEY, true);
    }
}
