package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.R;

/**
 * "Remember my answers": the default of the prompt's remember box.
 */
class PermissionSwitchItemD extends PermissionStoredSwitchItem {
    static final String KEY = "remember_answer";

    PermissionSwitchItemD(PermissionSettingPage page) {
        super(page, KEY, R.string.pm_setting_remember, true);
    }
}
