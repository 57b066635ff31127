/*
 * Action callback that opens KmSwRelatedActivity directly with the activity's startActivity. It
 * skips the startActivitySafely wrapper the other settings entries use and has no click guard.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;

import com.solviren.common.uilib.OnActionCallback;
import com.solviren.master.settings.KmSwRelatedActivity;

class OpenSwRelatedListener implements OnActionCallback {

    final UnrootMainPage owner;

    OpenSwRelatedListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onAction() {
        Intent intent = new Intent();
        intent.setClass(this.owner.getContext(), KmSwRelatedActivity.class);
        this.owner.getActivity().startActivity(intent);
    }
}
