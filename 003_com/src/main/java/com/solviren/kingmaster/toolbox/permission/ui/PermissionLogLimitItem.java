/*
 * Settings entry for the log time limit. getOptions pairs the first three strings of a resource
 * array with the values 1, 7 and 30 and marks only the 7 option with true. Selecting an option
 * does nothing here, the report code is S06, and the entry is shown only when both page switches
 * are on.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLimitOption;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingLimitItem;
import com.solviren.res.IdRes;
import com.solviren.res.ResourceIds;

class PermissionLogLimitItem extends PermissionSettingLimitItem { 

    final PermissionSettingPage page;

    PermissionLogLimitItem(PermissionSettingPage thePage) {
        super();
        page = thePage;
    }

    @Override
    public PermissionLimitOption[] getOptions(Context context) {
        String[] options = AppContext.getInstance().getResources().getStringArray(IdRes.log_limit_time);
        // The array must hold at least three strings. Only a null array is handled, and it yields
        // an empty option list.
        if (options == null) {
            return new PermissionLimitOption[0];
        }
        return new PermissionLimitOption[] { new PermissionLimitOption(this, options[0], 1, false),
                new PermissionLimitOption(this, options[1], 7, true),
                new PermissionLimitOption(this, options[2], 30, false)};
    }

    @Override
    public void onOptionSelected(Context context, PermissionLimitOption option) {
    }

    @Override
    public String getReportCode(Context context) {
        return "S06";
    }

    @Override
    public String getTitle(Context context) {
        return page.getString2(ResourceIds.pm_setting_log_limit_time);
    }

    @Override
    public boolean isAvailable() {
        return page.firstItem.isOn(page.getContext()) && page.secondItem.isOn(page.getContext());
    }
}
