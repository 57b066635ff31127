/*
 * Pure-mode button of GuidePage. It starts the main activity by class name with the open-pure-mode
 * action and a mode type of 2, then finishes the guide's activity.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Intent;
import android.view.View;

class OpenPureModeListener implements android.view.View.OnClickListener {
    OpenPureModeListener(GuidePage guidePage){
        this.page = guidePage;
    }

    final GuidePage page;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The target is named by a string, so renaming that class breaks this launch without a
        // compile error.
        intent.setClassName(page.getContext(), "com.solviren.master.main.ui.KmMainActivity");
        intent.setAction("com.solviren.master.ACTION_NOTIFY_OPEN_PURE_MODE");
        intent.putExtra("tag_open_pure_mode_type", 2);
        page.getContext().startActivity(intent);
        page.getActivity().finish();
    }
}
