/*
 * Settings row stored under KEY_WATCH_NEW_APPS, titled pm_setting_new_apps, on by default and
 * unavailable while the feature is off.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.R;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;

/**
 * Watch newly installed apps: their rows go to the framework's table.
 */
class PermissionSwitchItemB extends PermissionStoredSwitchItem {
    PermissionSwitchItemB(PermissionSettingPage page) {
        super(page, PermissionSettingObserver.KEY_WATCH_NEW_APPS, R.string.pm_setting_new_apps, true);
    }
}
