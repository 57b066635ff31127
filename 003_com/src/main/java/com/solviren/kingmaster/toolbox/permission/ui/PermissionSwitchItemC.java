package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.R;

class PermissionSwitchItemC extends PermissionStoredSwitchItem {
    PermissionSwitchItemC(PermissionSettingPage page) {
        super(page, "notify_block", R.string.pm_setting_notify_block, false);
    }
}
