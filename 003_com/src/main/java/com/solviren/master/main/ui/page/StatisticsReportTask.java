/*
 * Run on WorkExecutor each time the page switches to UI state 2, incrementing a fixed action
 * counter in ActionStateStore.
 */
package com.solviren.master.main.ui.page;

import com.solviren.masterlib.network.statics.ActionStateStore;

class StatisticsReportTask implements Runnable
{
    final UnrootMainPage page;

    StatisticsReportTask(UnrootMainPage page)
    {
        this.page = page;
    }

    @Override
    public void run()
    {
        ActionStateStore.incrementActionCount(180365);
    }
}
