/*
 * Settings entry that opens PmLogActivity. Like the other log entries, it is offered only when
 * both page switches are on.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.content.Intent;

import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingItem;
import com.solviren.res.ResourceIds;

class PermissionLogItem extends PermissionSettingItem { 

    final PermissionSettingPage page;

    PermissionLogItem(PermissionSettingPage thePage) {
        super();
        page = thePage;
    }

    @Override
    public void onClick(Context context) {
        Intent intent = new Intent(context, PmLogActivity.class);
        // The intent is built with the click's context but started through the settings page's
        // activity.
        page.getActivity().startActivity(intent);
    }

    @Override
    public String getTitle(Context context) {
        return page.getString2(ResourceIds.permission_log);
    }

    @Override
    public boolean isAvailable() {
        return page.firstItem.isOn(page.getContext()) && page.secondItem.isOn(page.getContext());
    }
}
