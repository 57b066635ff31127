/*
 * Dialog opened from the detail page's tip. It closes on a touch outside and writes its message
 * straight into the message view.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.Context;
import android.os.Bundle;

import com.solviren.kingmaster.baseui.dialog.UpdateDialog;

class SummaryDialog extends UpdateDialog {
    final LogDetailPage page;

    SummaryDialog(final LogDetailPage detailPage, Context context) {
        super(context);
        this.page = detailPage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);

    }

    @Override
    public void setMessage(CharSequence message) {
        getMessageView().setText(message);
        // The gravity is set twice, and the later call's value is the one that stays.
        getMessageView().setGravity(17);
        getMessageView().setGravity(7);
    }
}
