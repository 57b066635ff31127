/*
 * Settings row stored under KEY_REMEMBER, on by default; the prompt reads the same key, with the
 * same default, each time it opens.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.R;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;

/**
 * Remember my answers: the default of the prompt's remember box.
 */
class PermissionSwitchItemD extends PermissionStoredSwitchItem {
    PermissionSwitchItemD(PermissionSettingPage page) {
        super(page, PermissionSettingObserver.KEY_REMEMBER, R.string.pm_setting_remember, true);
    }
}
