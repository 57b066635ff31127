/*
 * Main-thread step posted by DeviceAdminTask that closes the page's loading window after the task
 * result is handled.
 */
package com.solviren.master.settings;

class RefreshPageRunnable
    implements Runnable
{

    RefreshPageRunnable(DeviceAdminTask deviceadmintask)
    {
        task = deviceadmintask;
    }

    @Override
    public void run()
    {
        task.page.dismissLoading();
    }

    final DeviceAdminTask task;
}
