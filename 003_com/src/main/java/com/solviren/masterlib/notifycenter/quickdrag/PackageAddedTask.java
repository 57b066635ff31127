/*
 * Background task run after a package install. It scans the quick settings manager's cloud items
 * for entries whose package name equals the installed one and queues each match as pending. It
 * asks for the lists to be refreshed only when the receiver's isCollapsed check returns true.
 */
package com.solviren.masterlib.notifycenter.quickdrag;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.notifydex.cloudlist.NotifyDynamicCloudListItem;

import java.util.List;

class PackageAddedTask implements Runnable
{

    final QuickInstallReceiver receiver;
    final String packageName;

    PackageAddedTask(QuickInstallReceiver quickInstallReceiver, String pkgName)
    {
        receiver = quickInstallReceiver;
        packageName = pkgName;
    }

    @Override
    public void run()
    {
        if (packageName == null)
        {
            return;
        }

        List<NotifyDynamicCloudListItem> list = QuickSettingsManager.getInstance(KApplication.getAppContext()).getCloudItems();
        if (list == null || list.isEmpty())
        {
            return;
        }

        // The loop has no break, so several cloud items naming the same package are each queued.
        for (NotifyDynamicCloudListItem item : list)
        {
            if (!packageName.equals(item.getPkgName()))
            {
                continue;
            }

            LogUtil.log("km_m_notification_center_NotifyCenterQuickInstallReceiver", "NotifyCenterQuickInstallReceiver [ACTION_PACKAGE_ADDED] : " + packageName);
            QuickSettingsManager.getInstance(KApplication.getAppContext()).addPendingCloudItem(item);
        }

        // When isCollapsed returns false, matches are only queued and no refresh is requested
        // here.
        if (this.receiver.isCollapsed())
        {
            QuickSettingsManager.getInstance(KApplication.getAppContext()).refreshLists(true);
        }
    }
}
