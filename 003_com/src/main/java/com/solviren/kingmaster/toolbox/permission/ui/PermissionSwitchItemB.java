package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.R;

class PermissionSwitchItemB extends PermissionStoredSwitchItem {
    PermissionSwitchItemB(PermissionSettingPage page) {
        super(page, "watch_new_apps", R.string.pm_setting_new_apps, true);
    }
}
