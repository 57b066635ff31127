/*
 * Runnable that reports the open action for the detail page's package, so the statistics call runs
 * off the clicking thread.
 */
package com.solviren.sdkadblock.adblock.ui;

import com.solviren.sdkadblock.adblock.stats.StatsReporter;

class OpenReportTask implements Runnable {
    final OpenClickListener listener;

    OpenReportTask(final OpenClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void run() {
        StatsReporter.reportAction(this.listener.page.packageName, 180228);
    }
}
