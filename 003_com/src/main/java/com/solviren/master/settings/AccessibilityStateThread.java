/*
 * Background job that asks AccessibilityTaskClient whether its task is running and hands the
 * answer to the main thread, where AccessibilityStateUpdater stores it on the SettingsPage.
 */
package com.solviren.master.settings;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.accessibility.manager.AccessibilityTaskClient;

class AccessibilityStateThread extends ThreadStarter
{

    AccessibilityStateThread(SettingsPage settingspage)
    {
        super();
        page = settingspage;
    }

    @Override
    public void run()
    {
        boolean flag = AccessibilityTaskClient.getInstance().isTaskRunning();
        MainThreadPoster.post(new AccessibilityStateUpdater(this, flag));
    }

    final SettingsPage page;
}
