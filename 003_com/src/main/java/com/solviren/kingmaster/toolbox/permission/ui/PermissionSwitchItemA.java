/*
 * Settings row stored under KEY_AUTO_START, titled pm_setting_auto_start, on by default and
 * unavailable while the feature is off.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.R;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;

/**
 * Start with the phone: the first broadcast the app gets starts the feature.
 */
class PermissionSwitchItemA extends PermissionStoredSwitchItem {
    PermissionSwitchItemA(PermissionSettingPage page) {
        super(page, PermissionSettingObserver.KEY_AUTO_START, R.string.pm_setting_auto_start, true);
    }
}
