/*
 * Title bar for the main permission page. Once it is initialized, back finishes the page's
 * activity, and a right-side settings icon opens PermissionSettingActivity. Both listeners reach
 * the main page through this bar's page field.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.res.DrawableRes;

class PermissionSettingTitleBar extends TitleBarPage {
    final PermissionMainPage page;

    public PermissionSettingTitleBar(PermissionMainPage thePage, Context context, String titleOnCreate) {
        super(context, titleOnCreate);
        page = thePage;
    }

    @Override
    protected void onInitialized() {
        setOnBackClickListener(new ToolbarBackListener(this));
        setRightIcon(AppContext.getInstance().getDrawable(DrawableRes.settings_white_commond), com.solviren.master.R.string.setting);
        setRightClickListener(new ToolbarSettingsListener(this));
    }
}
