/*
 * Runnable that reports the close action for the detail page's package, so the statistics call
 * runs off the clicking thread.
 */
package com.solviren.sdkadblock.adblock.ui;

import com.solviren.sdkadblock.adblock.stats.StatsReporter;

class CloseReportTask implements Runnable {
    final CloseClickListener listener;

    CloseReportTask(final CloseClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void run() {
        StatsReporter.reportAction(this.listener.page.packageName, 180230);
    }
}
