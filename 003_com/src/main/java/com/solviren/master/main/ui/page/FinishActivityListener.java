/*
 * Back listener for EngineFailureView's title bar that finishes the activity hosting the page.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {

    final EngineFailureView parent;

    FinishActivityListener(EngineFailureView engineFailureView) {
        parent = engineFailureView;
    }

    public void onClick(View view) {
        parent.getActivity().finish();
    }
}
