/*
 * Opens a feedback dialog for the detail page's app when the title bar's right button is clicked.
 * It passes the template's context, the page's package name and a localized title.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.view.View;

import com.solviren.sdkadblock.ResourceIds;

class FeedbackButtonListener implements View.OnClickListener {
    final DetailPageTemplate page;

    FeedbackButtonListener(final DetailPageTemplate template) {
        page = template;
    }

    @Override
    public void onClick(View v) {
        FeedbackDialog dialog = new FeedbackDialog(page.getContext(), page.page.packageName, page.getString3(ResourceIds.adblock_feedback_dialog_title));
        dialog.show();
    }
}
