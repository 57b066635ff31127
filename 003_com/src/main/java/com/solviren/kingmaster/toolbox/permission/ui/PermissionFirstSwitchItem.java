/*
 * Master switch row of the settings page, backed by PermissionSettingObserver's enabled flag.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;

import com.solviren.R;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSwitchItem;

/**
 * The feature's switch: turning it on starts the permission service, turning it off stops the
 * framework's checks.
 */
class PermissionFirstSwitchItem extends PermissionSwitchItem {
    final PermissionSettingPage page;

    PermissionFirstSwitchItem(PermissionSettingPage page) {
        this.page = page;
    }

    @Override
    public boolean isOn(Context context) {
        return PermissionSettingObserver.isEnabled(context);
    }

    @Override
    public void setOn(Context context, boolean on) {
        PermissionSettingObserver.setEnabled(context, on);
        // Stored first, so the page's refresh already sees the new state; refreshSettings also
        // receives it directly.
        page.refreshSettings(context, on);
    }

    @Override
    public String getTitle(Context context) {
        return page.getString2(R.string.pm_setting_switch_feature);
    }

    @Override
    public boolean isAvailable() {
        // Always clickable, unlike the stored switches, whose availability follows this switch.
        return true;
    }
}
