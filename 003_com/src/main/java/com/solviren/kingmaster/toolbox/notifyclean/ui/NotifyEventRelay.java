/*
 * Forwards notification record callbacks to the page's handler as messages: what 4 for an added
 * record, 3 for an update, 2 for a removal and 9 for a batch. The three single-record callbacks
 * send nothing while page.removing is set, which RemovedItemsTask clears once its removal is done.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.os.Handler;
import android.os.Message;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.service.notifyclean.RecordsIteratorStub;

import java.util.List;

class NotifyEventRelay extends RecordsIteratorStub
{
    final NotifyCleanPage page;

    NotifyEventRelay(NotifyCleanPage notifycleanpage)
    {
        super();
        page = notifycleanpage;
    }

    @Override
    public int onRecordAdded(NotificationRecord notificationrecord)
    {
        if (!page.removing)
            Message.obtain(page.getHandler(), 4, notificationrecord).sendToTarget();
        return 0;
    }

    @Override
    public int onRecordsAdded(List list)
    {
        // Only the first record of a non-empty batch is sent, and unlike the other callbacks this
        // path does not check page.removing.
        if (list != null && list.size() > 0)
        {
            Handler handler = page.getHandler();
            Object notificationrecord = list.get(0);
            Message.obtain(handler, 9, notificationrecord).sendToTarget();
        }
        return 1;
    }

    @Override
    public int onRecordUpdated(NotificationRecord notificationrecord)
    {
        if (!page.removing)
            Message.obtain(page.getHandler(), 3, notificationrecord).sendToTarget();
        return 0;
    }

    @Override
    public int onRecordRemoved(NotificationRecord notificationrecord)
    {
        if (!page.removing)
            Message.obtain(page.getHandler(), 2, notificationrecord).sendToTarget();
        return 1;
    }
}
