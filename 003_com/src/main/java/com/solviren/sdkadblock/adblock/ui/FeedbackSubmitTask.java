/*
 * Runnable that reports the chosen feedback values, together with the dialog's package name, under
 * a fixed event code off the clicking thread.
 */
package com.solviren.sdkadblock.adblock.ui;

import com.solviren.sdkadblock.adblock.stats.StatsReporter;

class FeedbackSubmitTask implements Runnable {
    final FeedbackDialog dialog;
    final int[] counts;

    FeedbackSubmitTask(final FeedbackDialog fb, int[] cs) {
        this.dialog = fb;
        this.counts = cs;
    }

    @Override
    public void run() {
        StatsReporter.reportFeedback(180226, dialog.packageName, this.counts);
    }
}
