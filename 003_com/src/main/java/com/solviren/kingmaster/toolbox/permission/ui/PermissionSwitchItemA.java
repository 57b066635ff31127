package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.R;

class PermissionSwitchItemA extends PermissionStoredSwitchItem {
    PermissionSwitchItemA(PermissionSettingPage page) {
        super(page, "auto_start", R.string.pm_setting_auto_start, true);
    }
}
