/*
 * Turns pure mode off for the detail page's app when the close button is clicked. It clears the
 * page's switch flag and posts message 1 so the page shows its disabled state. It then asks the
 * adblock service to set the package's mode to 0 and reports the action on a background thread.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.view.View;

import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.sdkadblock.controller.AdblockController;

class CloseClickListener implements View.OnClickListener {
    final LogDetailPage page;

    CloseClickListener(final LogDetailPage detailPage) {
        page = detailPage;
    }

    @Override
    public void onClick(View v) {
        WrapKmAdblockService adbService = AdblockController.getAdblockService();

        try {
            page.switchOn = false;
            page.getHandler().sendEmptyMessage(1);

            // The flag and the on-screen state change even when no service is available; only the
            // mode change and the report need it.
            if (adbService != null) {
                adbService.setPackageMode(page.packageName, 0, true);

                new Thread(new CloseReportTask(this)).start();
            }
        } catch (Throwable t) {

        }
    }
}
