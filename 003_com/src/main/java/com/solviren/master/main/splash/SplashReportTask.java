/*
 * Carries one report event: SplashScreenPage.reportSplashEvent builds it with an event code and
 * string arguments and starts it through ThreadStarter.startThread, and run passes both values to
 * ReportSender.send.
 */
package com.solviren.master.main.splash;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.masterlib.icon.ReportSender;

class SplashReportTask extends ThreadStarter {
    final SplashScreenPage page;
    final int eventCode;
    final String[] eventArgs;

    SplashReportTask(SplashScreenPage page, int eventCode, String[] eventArgs) {
        this.page = page;
        this.eventCode = eventCode;
        this.eventArgs = eventArgs;
    }

    @Override
    public void run() {
        ReportSender.send(this.eventCode, this.eventArgs);
    }
}
