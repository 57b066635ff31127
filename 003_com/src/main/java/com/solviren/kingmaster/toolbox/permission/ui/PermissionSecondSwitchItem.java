/*
 * Settings row for logging answered requests, stored under KEY_LOG and on by default; like the
 * other stored switches it greys out while the feature is off.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.R;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;

/**
 * Whether answered requests are logged; the log rows below it need it on.
 */
class PermissionSecondSwitchItem extends PermissionStoredSwitchItem {
    PermissionSecondSwitchItem(PermissionSettingPage page) {
        super(page, PermissionSettingObserver.KEY_LOG, R.string.pm_setting_record_log, true);
    }
}
