/*
 * Back-button handler for PermissionSettingTitleBar that finishes the activity of the bar's main
 * page.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.view.View;

class ToolbarBackListener implements View.OnClickListener { 

    final PermissionSettingTitleBar owner;

    ToolbarBackListener(PermissionSettingTitleBar theOwner) {
        owner = theOwner;
    }

    @Override
    public void onClick(View v) {
        owner.page.getActivity().finish();
    }
}
