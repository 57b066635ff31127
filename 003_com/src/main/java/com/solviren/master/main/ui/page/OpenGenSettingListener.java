/*
 * Action callback that opens the general settings activity through the owner's startActivitySafely
 * with code 2, which is the same path GuideClickListener uses.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;

import com.solviren.common.uilib.OnActionCallback;
import com.solviren.master.settings.KmGenSettingActivity;

class OpenGenSettingListener implements OnActionCallback {

    final UnrootMainPage owner;

    OpenGenSettingListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onAction() {
        Intent intent = new Intent();
        intent.setClass(owner.getContext(), KmGenSettingActivity.class);
        owner.startActivitySafely(intent, 2);
    }
}
