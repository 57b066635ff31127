/*
 * Settings row stored under KEY_NOTIFY_DENY, titled pm_setting_notify_block; unlike the others it
 * counts as off when the key is unset.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.R;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;

/**
 * Tell me when a request is denied by the table.
 */
class PermissionSwitchItemC extends PermissionStoredSwitchItem {
    PermissionSwitchItemC(PermissionSettingPage page) {
        super(page, PermissionSettingObserver.KEY_NOTIFY_DENY, R.string.pm_setting_notify_block, false);
    }
}
