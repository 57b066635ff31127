/*
 * Settings-list entry that clears the permission log. A click opens a two-button dialog whose
 * right button runs PermissionClearLogConfirmListener. The entry is offered only when both switch
 * items of the owning settings page report on.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;

import com.solviren.kingmaster.baseui.dialog.UpdateDialog;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingItem;
import com.solviren.res.ResourceIds;

class PermissionClearLogItem extends PermissionSettingItem { 

    final PermissionSettingPage page;

    PermissionClearLogItem(PermissionSettingPage thePage) {
        super();
        page = thePage;
    }

    @Override
    public void onClick(Context context) {
        UpdateDialog dialog = new UpdateDialog(context);
        // The dialog is shown first, so the title, message and button setters below act on a
        // dialog that is already visible.
        dialog.show();
        dialog.setTitle(context.getString(ResourceIds.pm_setting_clear_log));
        dialog.setMessage(context.getString(ResourceIds.log_clear_note));
        dialog.setLeftButtonText(page.getString2(ResourceIds.cancle));
        dialog.setRightButtonText(page.getString2(ResourceIds.clear));
        dialog.setRightButtonListener(new PermissionClearLogConfirmListener(this, context));
    }

    @Override
    public String getTitle(Context context) {
        return page.getString2(ResourceIds.pm_setting_clear_log);
    }

    @Override
    public boolean isAvailable() {
        // Reads firstItem and secondItem, which the page assigns in buildItems, so both must exist
        // before this is asked.
        return page.firstItem.isOn(page.getContext()) && page.secondItem.isOn(page.getContext());
    }

}
