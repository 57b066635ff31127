/*
 * Background task run after a package removal. It walks the current quick list, and for each entry
 * whose attached cloud item names the removed package, it queues that entry as pending in the
 * quick settings manager. A refresh of the lists is requested only when the receiver's isCollapsed
 * check returns true.
 */
package com.solviren.masterlib.notifycenter.quickdrag;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;
import com.solviren.masterlib.notifycenter.notifydex.cloudlist.NotifyDynamicCloudListItem;

import java.util.List;

class PackageRemovedTask implements Runnable
{

    final QuickInstallReceiver receiver;
    final String packageName;

    PackageRemovedTask(QuickInstallReceiver quickInstallReceiver, String pkgName)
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

        List<NotifyDynamicQuickSettingsInfo> list = QuickSettingsManager.getInstance(KApplication.getAppContext()).getQuickList();
        if (list == null || list.isEmpty())
        {
            return;
        }

        for (NotifyDynamicQuickSettingsInfo info : list)
        {
            // An entry with no attached cloud item has no package name to compare, so it is
            // skipped.
            NotifyDynamicCloudListItem item = info.getNotifyDynamicCloudListItemInfo();
            if (item == null)
            {
                continue;
            }

            String pkgName = item.getPkgName();
            // packageName was already checked for null at the top, so only the item's name needs
            // the guard; every matching entry is queued, not just the first.
            if (pkgName == null || !packageName.equals(pkgName))
            {
                continue;
            }

            LogUtil.log("km_m_notification_center_NotifyCenterQuickInstallReceiver", "NotifyCenterQuickInstallReceiver [ACTION_PACKAGE_REMOVED] : " + packageName);
            QuickSettingsManager.getInstance(KApplication.getAppContext()).addPendingQuickInfo(info);
        }

        if (this.receiver.isCollapsed())
        {
            QuickSettingsManager.getInstance(KApplication.getAppContext()).refreshLists(true);
        }
    }
}
