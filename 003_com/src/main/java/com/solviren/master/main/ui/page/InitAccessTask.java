/*
 * Background task that starts the accessibility enable flow. It clears the failed flag, marks
 * access as requested, records two statistics, and sends a command whose result comes back to
 * AccessEnableCallback.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.network.report.NetworkStatReporter;
import com.solviren.kingmaster.toolbox.accessibility.manager.AccessibilityTaskClient;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.masterlib.network.statics.ActionStateStore;

class InitAccessTask extends ThreadStarter {

    final UnrootMainPage owner;

    InitAccessTask(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void run() {
        try {
            AccessSettings.setAccessFailed(owner.getContext(), false);
            AccessSettings.setAccessRequested(owner.getContext(), true);
            NetworkStatReporter.reportAction(180353);
            ActionStateStore.incrementActionCount(180366);
            AccessibilityTaskClient.getInstance().sendCommand(new AccessEnableCallback(InitAccessTask.this));
        } catch (Throwable e) { }
    }
}
