/*
 * Finishes the activity that hosts the floating page when the bound view is clicked. The clicked
 * view itself is ignored.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    FinishOnClickListener(FloatingPage floatingPage) {
        this.page = floatingPage;
    }
    @Override
    public void onClick(View view) {
        page.getActivity().finish();
    }

    final FloatingPage page;
}
