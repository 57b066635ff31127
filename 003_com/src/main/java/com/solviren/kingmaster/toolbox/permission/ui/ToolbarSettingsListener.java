/*
 * Settings-icon handler for PermissionSettingTitleBar: it builds an explicit intent for
 * PermissionSettingActivity from the bar's context and starts it from the main page's activity.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Intent;
import android.view.View;

class ToolbarSettingsListener implements View.OnClickListener { 

    final PermissionSettingTitleBar owner;

    ToolbarSettingsListener(PermissionSettingTitleBar theOwner) {
        owner = theOwner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(owner.getContext(), PermissionSettingActivity.class);
        owner.page.getActivity().startActivity(intent);
    }
}
