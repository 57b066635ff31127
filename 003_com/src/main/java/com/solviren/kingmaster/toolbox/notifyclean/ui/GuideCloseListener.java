/*
 * Close-button handler for GuidePage. Any click finishes the guide's activity without starting
 * anything else.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;

class GuideCloseListener implements android.view.View.OnClickListener {
    GuideCloseListener(GuidePage guidePage){
        this.page = guidePage;
    }

    final GuidePage page;

    @Override
    public void onClick(View view) {
        page.getActivity().finish();
    }
}
