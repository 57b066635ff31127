/*
 * Button listener from EngineFailureView that opens the feedback screen with the page's context.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

import com.solviren.kingmaster.feedback.FeedbackLauncher;

class OpenEngineListener implements View.OnClickListener {

    final EngineFailureView parent;

    OpenEngineListener(EngineFailureView engineFailureView) {
        parent = engineFailureView;
    }

    public void onClick(View view) {
        FeedbackLauncher.openFeedback(parent.getContext());
    }
}
