/*
 * Background job that asks RootShell for root, holds back its result until at least three seconds
 * after page.startTime, then hands it to the main thread. With root it counts the action,
 * dispatches NotifyCardTask, suspends the notify-access proxy if the access service runs, and
 * posts DeviceAdminRemover; without root it posts RootFailureRunnable.
 */
package com.solviren.master.settings;

import com.solviren.common.framework.core.AppContext;
import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.system.RootShell;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.kingmaster.toolbox.access.notify.task.NotifyCardTask;
import com.solviren.kingmaster.toolbox.accessibility.ui.AccessUiUtils;
import com.solviren.masterlib.network.statics.ActionStateStore;

class NotifyAccessThread extends ThreadStarter
{

    NotifyAccessThread(SettingsPage settingspage)
    {
        super();
        page = settingspage;
    }

    @Override
    public void run()
    {
        boolean flag = RootShell.getInstance().obtainRoot(true);
        long l1 = System.currentTimeMillis();
        // Example: startTime 1200 ms back gives l = 1200 and a sleep of 1800 ms; with startTime 0,
        // l is the whole clock value, far above 3000, so there is no sleep.
        long l = l1 - page.startTime;
        // wait until at least 3 s have passed since startTime
        if(l > 0L && 3000L > l)
            try
            {
                Thread.sleep(3000L - l);
            }
            catch(Throwable throwable) { }
        if(flag)
        {
            ActionStateStore.incrementActionCount(180348);
            AppContext.dispatchTask("AccessNotifyTask", NotifyCardTask.class, null);
            if(AccessUiUtils.isServiceRunning())
                NotifyAccessProxy.getInstance().setSuspended(true);
            MainThreadPoster.post(new DeviceAdminRemover(this));
        } else
        {
            MainThreadPoster.post(new RootFailureRunnable(this));
        }
    }

    final SettingsPage page;
}
