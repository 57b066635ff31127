package com.solviren.kingmaster.toolbox.notifyclean.ui;

import com.solviren.common.framework.task.TaskLauncher;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.notifyclean.task.NotifyCleanTask;
import com.solviren.master.funcservice.mgr.FuncManagers;

/**
 * Runs on its own thread. It updates the notification func before launching NotifyCleanTask under the
 * name NotifyCleanTask.
 */
class StartNotifyCleanServiceTask extends ThreadStarter
{
    final NotifyCleanSettingPage page;

    StartNotifyCleanServiceTask(NotifyCleanSettingPage notifycleansettingpage)
    {
        super();
        page = notifycleansettingpage;
    }

    @Override
    public void run()
    {
        FuncManagers.getNotificationFunc().setFuncEnabled(false);
        // The third argument is null, so the task gets no extra arguments.
        TaskLauncher.launch("NotifyCleanTask", NotifyCleanTask.class, null);
    }
}
