/*
 * Heading entry at the top of the settings list. Its text comes from the page's string lookup, and
 * unlike the log entries it is available whatever state the switches are in.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;

import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingTitle;
import com.solviren.res.ResourceIds;

class PermissionTitleItem extends PermissionSettingTitle { 

    final PermissionSettingPage page;

    PermissionTitleItem(PermissionSettingPage thePage) {
        super();
        page = thePage;
    }

    @Override
    public String getTitle(Context context) {
        return page.getString2(ResourceIds.pm_setting_tittle_permission);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

}
