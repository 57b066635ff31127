/*
 * Closes the detail screen by finishing the page's activity when the title bar's left button is
 * clicked.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final DetailPageTemplate page;

    FinishClickListener(final DetailPageTemplate template) {
        page = template;
    }

    @Override
    public void onClick(View v) {
        this.page.page.getActivity().finish();
    }
}
