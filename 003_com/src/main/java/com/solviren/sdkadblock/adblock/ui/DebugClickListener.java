/*
 * In debug builds, counts taps on the main page's summary text and eventually starts the page's
 * shared data loader.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.view.View;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.sdkadblock.ResourceIds;

class DebugClickListener implements View.OnClickListener {
    final MainPage page;

    DebugClickListener(final MainPage mainPage) {
        this.page = mainPage;
    }

    @Override
    public void onClick(View v) {
        if (KApplication.isDebug()) {
            // Message 3 makes MainPage raise clickCount and restart its three-second reset.
            this.page.getHandler().sendEmptyMessage(3);

            // While the counter is 2 or 3, a toast shows 4 minus the counter as the taps left; for
            // example, a counter of 2 shows 2. At 4, the shared data loader starts.
            if ((this.page.clickCount > 1) && (this.page.clickCount < 4)) {
                ToastUtils.show(this.page.getFormattedString(ResourceIds.adblock_dump_settings_note, Integer.valueOf(4 - this.page.clickCount)));
            }
            if (this.page.clickCount == 4)
                MainPage.dataLoader.startThread();
        }
    }
}
