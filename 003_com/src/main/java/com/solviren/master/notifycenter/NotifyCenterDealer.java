/*
 * NotifyCenterManager hands this dealer to the center's service. When the center calls
 * attachBinder with its callback, the dealer finds the engine's binder and registers the relay
 * with it. The relay then calls onRecordAdded and onRecordRemoved, which change the record list
 * under its own lock and tell the center afterwards, outside the lock. getNotifyRecords returns a
 * copy of the list. onNotificationCleared looks up the record and asks the engine to remove it.
 */
package com.solviren.master.notifycenter;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.service.notifyclean.NotifyCenterCallback;
import com.solviren.kingmaster.service.notifyclean.NotifyCenterCallbackStub;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanService;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanServiceStub;
import com.solviren.master.funcservice.pure.PureModeHelper;
import com.solviren.masterlib.notifycenter.service.NotifyCenterDealListenerStub;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app hands the notification center: the notifications the cleaner collected. It
 * listens to the pure-mode engine's "pandora_box" module once the center attaches its callback,
 * keeps the records and passes each one posted or removed on to the center; a record the center
 * clears is removed from the engine.
 */
class NotifyCenterDealer extends NotifyCenterDealListenerStub {

    private final List<NotificationRecord> records = new ArrayList<NotificationRecord>();
    private final NotifyCenterRecordsRelay relay = new NotifyCenterRecordsRelay(this);
    /**
     * Written on attach and cleared on a failed call, while being read on other binder threads,
     * hence volatile.
     */
    private volatile NotifyCenterCallback center;
    private NotifyCleanService listened;

    private static NotifyCleanService engine() {
        IBinder binder = PureModeHelper.getBinder("pandora_box");
        // Answers null when the binder is missing or its process is dead, and every caller then
        // skips the engine.
        return binder != null && binder.isBinderAlive() ? NotifyCleanServiceStub.asInterface(binder) : null;
    }

    @Override
    public void attachBinder(IBinder binder) throws RemoteException {
        center = NotifyCenterCallbackStub.asInterface(binder);
        NotifyCleanService engine = engine();
        // Registers only when no engine has been listened to or the previous one has died, so a
        // second attach to the same live engine does not register the relay twice.
        if (engine != null && (listened == null || !listened.asBinder().isBinderAlive())) {
            listened = engine;
            engine.registerListener(relay);
        }
    }

    @Override
    public List getNotifyRecords() {
        synchronized (records) {
            return new ArrayList<NotificationRecord>(records);
        }
    }

    @Override
    public void onNotificationCleared(String pkgName, int notifyId) throws RemoteException {
        NotificationRecord cleared = null;
        synchronized (records) {
            // Matches on id and package only, without the tag. The loop does not stop at a match,
            // so when several records match, the last one is cleared.
            for (NotificationRecord record : records) {
                if (record.id == notifyId && TextUtils.equals(record.packageName, pkgName)) {
                    cleared = record;
                }
            }
        }
        NotifyCleanService engine = engine();
        if (cleared != null && engine != null) {
            // Called after the lock is released, so the engine call never holds the list.
            engine.removeNotification(cleared);
        }
    }

    /** The center hands over no records of its own. */
    @Override
    public void onNotificationRecord(NotificationRecord record) {
    }

    void onRecordAdded(NotificationRecord record) {
        synchronized (records) {
            // Dropping any earlier copy first means an updated record replaces its old entry
            // instead of adding a duplicate. Index 0 keeps the newest at the front.
            remove(record);
            records.add(0, record);
        }
        // The center is called outside the lock, so a slow center never blocks readers of the
        // list.
        tellCenter(record, true);
    }

    void onRecordRemoved(NotificationRecord record) {
        synchronized (records) {
            remove(record);
        }
        tellCenter(record, false);
    }

    private void remove(NotificationRecord gone) {
        // Walking backwards lets each removal leave the indices still to be visited unchanged.
        // Every entry matching on id, package and tag goes, not just the first.
        for (int i = records.size() - 1; i >= 0; i--) {
            NotificationRecord record = records.get(i);
            if (record.id == gone.id && TextUtils.equals(record.packageName, gone.packageName)
                    && TextUtils.equals(record.tag, gone.tag)) {
                records.remove(i);
            }
        }
    }

    private void tellCenter(NotificationRecord record, boolean posted) {
        // A local copy, because another thread may set center to null between the check and the
        // call.
        NotifyCenterCallback callback = center;
        if (callback == null) {
            return;
        }
        try {
            if (posted) {
                callback.onNotificationPosted(record);
            } else {
                callback.onNotificationRemoved(record);
            }
        } catch (RemoteException e) {
            // the center's process is gone; it attaches again when it comes back
            LogUtil.logException("km_m_notification_center", e);
            center = null;
        }
    }
}
