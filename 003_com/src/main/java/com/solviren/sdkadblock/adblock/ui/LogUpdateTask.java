/*
 * Runs on the main thread after the log load finishes. It sets the page's description to a count
 * of the loaded lines, so 3 lines format adblock_dialog_desc with 3. It then hands the same list
 * to the page's adapter.
 */
package com.solviren.sdkadblock.adblock.ui;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.sdkadblock.ResourceIds;

import java.util.List;

class LogUpdateTask implements Runnable {
    final LogLoadThread loader;
    final List logs;

    LogUpdateTask(final LogLoadThread loadThread, List messages) {
        this.loader = loadThread;
        this.logs = messages;
    }

    @Override
    public void run() {
        loader.page.descriptionView.setText(AppContext.getResources().getString(ResourceIds.adblock_dialog_desc, new Object[]{Integer.valueOf(this.logs.size())}));
        loader.page.logAdapter.setLogs(this.logs);
    }
}
