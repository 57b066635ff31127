/*
 * Background task that gathers clean statistics and posts each one to the page as a handler
 * message. The kill count goes as message 3, apps cleaned in the last day as message 0, released
 * memory as message 1, and, when notification cleaning is supported, a notification count text as
 * message 4. Any text the page builds as null is not posted.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.framework.task.TaskLauncher;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.kingmaster.toolbox.access.notify.task.NotifyCardTask;
import com.solviren.kingmaster.toolbox.accessibility.data.CleanStats;
import com.solviren.kingmaster.toolbox.accessibility.manager.KmAccessKillManager;
import com.solviren.kingmaster.toolbox.accessibility.ui.AccessFeatureChecker;
import com.solviren.master.main.puremode.client.PureModeLogClient;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

import java.util.Iterator;
import java.util.List;

class RefreshCleanStatsTask extends ThreadStarter {

    final UnrootMainPage owner;

    RefreshCleanStatsTask(UnrootMainPage unrootMainPage) {
        owner = unrootMainPage;
    }

    public void run() {
        int i = KmAccessKillManager.getKillCount();
        owner.getHandler().obtainMessage(3, i, 0, null).sendToTarget();
        List list = PureModeLogClient.getInstance().readAllLogs();
        int j = 0;
        long l = System.currentTimeMillis();
        // counts the apps cleaned within the last 24 hours
        if(list != null && !list.isEmpty()) {
            PureModeLog2 puremodelog;
            for(Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                puremodelog = (PureModeLog2)iterator.next();
                // 0x5265c00 is 86,400,000 ms, and Math.abs also admits logs stamped up to a day
                // ahead. Only types 201 and 202 count, each adding its package count, so two logs
                // with 3 and 2 packages give 5.
                if(puremodelog != null && Math.abs(l - puremodelog.getTime()) <= 0x5265c00L)
                {
                    if((puremodelog.getType() == 201 || puremodelog.getType() == 202) && puremodelog.getPackages() != null)
                        j += puremodelog.getPackages().length;
                }
            }
        }

        CharSequence cs1 = this.owner.buildCountText(j);
        if(cs1 != null)
        {
            owner.getHandler().obtainMessage(0, cs1).sendToTarget();
        }

        long l1 = CleanStats.getReleasedMemory(this.owner.getContext());
        // The value is divided by 1024 before formatting, so 2,097,152 becomes 2048.
        CharSequence cs2 = this.owner.buildSizeText(l1 / 1024L);
        if(cs2 != null)
        {
            owner.getHandler().obtainMessage(1, cs2).sendToTarget();
        }

        if(AccessFeatureChecker.isNotifyCleanSupported())
        {
            boolean granted = NotifyAccessChecker.isAccessGranted();
            if(!granted)
            {
                TaskLauncher.launch("AccessNotifyTask", NotifyCardTask.class, null);
            } else
            {
                NotifyAccessProxy.getInstance().refreshNotifications();
            }
            // Without access the count passed is 0, and the card task is launched in place of a
            // notification refresh.
            int k = granted ? NotifyAccessProxy.getInstance().getNotificationCount() : 0;
            CharSequence cs3 = this.owner.buildRunningAppsText(k, granted);
            if(cs3 != null)
            {
                owner.getHandler().obtainMessage(4, cs3).sendToTarget();
            }
        }
    }
}
