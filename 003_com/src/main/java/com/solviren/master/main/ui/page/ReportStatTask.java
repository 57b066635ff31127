/*
 * Background task that records one action and one daily statistic. It overrides the run form that
 * takes a ThreadContext and uses neither that context nor its owner page.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.network.report.NetworkStatReporter;

class ReportStatTask extends ThreadStarter {

    final UnrootMainPage owner;

    ReportStatTask(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void run(ThreadContext threadcontext) {
        NetworkStatReporter.reportAction(180354);
        NetworkStatReporter.reportDaily(180355);
    }
}
