/*
 * Action callback that opens KmPureSettingActivity through the owner's startActivitySafely with
 * code 1, while the general settings entry passes 2.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;

import com.solviren.common.uilib.OnActionCallback;
import com.solviren.master.settings.KmPureSettingActivity;

class OpenPureSettingListener implements OnActionCallback {

    final UnrootMainPage owner;

    OpenPureSettingListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onAction() {
        Intent intent = new Intent();
        intent.setClass(this.owner.getContext(), KmPureSettingActivity.class);
        this.owner.startActivitySafely(intent, 1);
    }
}
