/*
 * Task started by SettingsPage.requestDeviceAdmin; when a result code arrives it counts a success,
 * redraws the settings list and posts RefreshPageRunnable to close the loading window.
 */
package com.solviren.master.settings;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.kingmaster.toolbox.accessibility.extras.AccessCustomSingleTask;
import com.solviren.masterlib.network.statics.ActionStateStore;

class DeviceAdminTask extends AccessCustomSingleTask
{

    DeviceAdminTask(SettingsPage settingspage, AccessCustomSingleTask.TaskType tasktype)
    {
        super(tasktype);
        page = settingspage;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected void handleResultCode(Integer integer)
    {
        // The base class handles the code first; only code 0 is counted, and every other code goes
        // straight on to the redraw.
        super.handleResultCode(integer);
        switch(integer.intValue())
        {
        case 0:
            ActionStateStore.incrementActionCount(180344);
            break;

        default:
            break;
        }
        page.adapter.notifyDataSetChanged();
        MainThreadPoster.post(new RefreshPageRunnable(this));
    }

    final SettingsPage page;
}
