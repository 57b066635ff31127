/*
 * Turns pure mode on for the detail page's app. Unlike the close button, it does nothing when no
 * adblock service is available. With the service, it sets switchOn, posts message 2 so the page
 * shows its enabled state, sets the package's mode to 1 and reports the action on a background
 * thread.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.view.View;

import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.sdkadblock.controller.AdblockController;

class OpenClickListener implements View.OnClickListener {
    final LogDetailPage page;

    OpenClickListener(final LogDetailPage detailPage) {
        page = detailPage;
    }

    @Override
    public void onClick(View v) {
        WrapKmAdblockService adbService = AdblockController.getAdblockService();

        if (adbService != null) {
            try {
                page.switchOn = true;
                page.getHandler().sendEmptyMessage(2);
                adbService.setPackageMode(page.packageName, 1, true);

                new Thread(new OpenReportTask(this)).start();
            } catch (Throwable t) {

            }
        }
    }
}
