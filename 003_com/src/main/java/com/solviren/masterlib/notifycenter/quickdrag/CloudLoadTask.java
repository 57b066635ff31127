/*
 * Background job that fetches the cloud list, has the manager turn it into quick-settings entries,
 * reorders them by the user's saved order, then tells the manager's current listener the load is
 * done.
 */
package com.solviren.masterlib.notifycenter.quickdrag;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.masterlib.notifycenter.notifydex.cloudlist.NotifyDynamicCloudListManager;

import java.util.List;

class CloudLoadTask extends ThreadStarter
{
    final QuickSettingsManager manager;

    CloudLoadTask(QuickSettingsManager quicksettingsmanager)
    {
        manager = quicksettingsmanager;
    }

    @Override
    public void run()
    {
        List list = NotifyDynamicCloudListManager.getCloudList();
        manager.loadCloudData(list);
        // Must follow loadCloudData, because sortByUser can only reorder entries already in the
        // manager's id map.
        manager.sortByUser();
        if(manager.listener != null)
            manager.listener.onLoaded();
    }
}
