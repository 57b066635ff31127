/*
 * Custom accessibility task for the notification access step. Before it runs it refreshes the page
 * asynchronously, and on a result it reports statistics according to whether the notification
 * listener is now enabled.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.framework.task.TaskLauncher;
import com.solviren.kingmaster.network.report.NetworkStatReporter;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;
import com.solviren.kingmaster.toolbox.access.notify.task.NotifyCheckTask;
import com.solviren.kingmaster.toolbox.accessibility.extras.AccessCustomSingleTask;
import com.solviren.kingmaster.toolbox.accessibility.extras.AccessCustomSingleTask.TaskType;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;

class NotifyAccessEmptyTask extends AccessCustomSingleTask {

    final UnrootMainPage owner;

    NotifyAccessEmptyTask(UnrootMainPage unrootmainpage, TaskType tasktype) {
        super(tasktype);
        owner = unrootmainpage;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        owner.refreshAsync();
    }

    protected void handleResultCode(Integer integer) {
        super.handleResultCode(integer);
        // When the listener is enabled, further events are reported if notification cleaning is
        // on, and the notification check task is launched under its fixed name.
        if (NotifyAccessChecker.isListenerEnabled()) {
            NetworkStatReporter.reportEvent(180311);
            NetworkStatReporter.reportDaily(180313);
            if (NotifyCleanSetting.getInstance().isEnabled()) {
                NetworkStatReporter.reportEvent(180314);
                NetworkStatReporter.reportDaily(180316);
            }
            TaskLauncher.launch("notify_access_AccessEmptyNotifyTask", NotifyCheckTask.class, null);
        } else {
            NetworkStatReporter.reportEvent(180312);
        }
        // Message 6 and the delayed refresh happen whether or not access was granted.
        owner.getHandler().sendEmptyMessage(6);
        owner.refreshDelayed();
    }
}
