/*
 * Started by RemoveAnimationListener, collects the underlying records of the removed beans and
 * asks NotifyCenterClient to remove them. It then clears page.removing, letting NotifyEventRelay
 * forward single-record callbacks again.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

import java.util.ArrayList;

class RemovedItemsTask extends ThreadStarter
{
    final RemoveAnimationListener animationListener;

    RemovedItemsTask(RemoveAnimationListener removeanimationlistener)
    {
        super();
        animationListener = removeanimationlistener;
    }

    @Override
    public void run()
    {
        ArrayList arraylist = new ArrayList();
        for (NotifyRecord bean : (ArrayList<NotifyRecord>) animationListener.items)
        {
            // Beans lacking either a record or a package name are left out of the removal.
            if (bean.getRecord() != null && bean.getPkgName() != null)
                arraylist.add(bean.getRecord());
        }

        NotifyCenterClient.getInstance().removeRecords(animationListener.page.getContext(), arraylist);
        animationListener.page.removing = false;
    }
}
