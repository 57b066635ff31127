/*
 * Each instance reads and writes one stored key through PermissionSettingObserver, with a default
 * for when the key is unset.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;

import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSwitchItem;

/**
 * A switch row of the permission settings stored under its own key; it can be turned only while
 * the feature is on.
 */
abstract class PermissionStoredSwitchItem extends PermissionSwitchItem {
    final PermissionSettingPage page;
    private final String key;
    private final int titleRes;
    private final boolean defaultOn;

    PermissionStoredSwitchItem(PermissionSettingPage page, String key, int titleRes, boolean defaultOn) {
        this.page = page;
        this.key = key;
        this.titleRes = titleRes;
        this.defaultOn = defaultOn;
    }

    @Override
    public boolean isOn(Context context) {
        // An unset key yields defaultOn.
        return PermissionSettingObserver.isSwitchOn(context, key, defaultOn);
    }

    @Override
    public void setOn(Context context, boolean on) {
        // Stored as a long, 1 for on and 0 for off.
        PermissionSettingObserver.putLong(context, key, on ? 1L : 0L);
    }

    @Override
    public String getTitle(Context context) {
        return page.getString2(titleRes);
    }

    @Override
    public boolean isAvailable() {
        // Read live from the page's first switch, so all these rows grey out together when the
        // feature is turned off.
        return page.firstItem.isOn(page.getContext());
    }
}
