/*
 * When the tip view is clicked, shows a SummaryDialog that explains the pure setting, with a
 * title, a message and a single close button.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.view.View;

import com.solviren.sdkadblock.ResourceIds;

class FeedbackClickListener implements View.OnClickListener {
    final LogDetailPage page;

    FeedbackClickListener(final LogDetailPage detailPage) {
        page = detailPage;
    }

    @Override
    public void onClick(View v) {
        SummaryDialog dialog = new SummaryDialog(page, page.getContext());
        dialog.show();

        // Title, message and buttons are set after show(), which has already run the dialog's
        // onCreate.
        dialog.setTitle(page.getContext().getString(ResourceIds.adblock_pure_setting_dialog_title));

        dialog.setMessage(page.getContext().getString(ResourceIds.adblock_pure_setting_dialog_content));

        dialog.setLeftButtonText(page.getString2(ResourceIds.adblock_pure_setting_dialog_close));
        // Hiding the right button leaves the close button as the only action.
        dialog.setRightButtonVisibility(View.GONE);
    }
}
