/*
 * Keeps a package-to-type table, an enabled switch, the kept records, the records listeners and
 * one policy observer, all guarded by the object's lock because every served call is synchronized.
 * A post is checked against the switch and the table. When a record is kept, the listeners hear of
 * it, and the observer gets a fresh split of all kept packages into normal and ongoing. Every
 * removal path (by record, id, package or tag) builds a list of matching records and passes it to
 * clearPackages. For each entry, that method drops the first stored record with the same package,
 * tag and id, tells the listeners, and reports the policy only when something was removed. A newly
 * registered listener is first replayed all current records.
 */
package com.solviren.puremode.host;

import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.service.notifyclean.NotifyCenterCallback;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanCallback;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanController;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanServiceStub;
import com.solviren.kingmaster.service.notifyclean.RecordsIterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the pure-mode engine's "pandora_box" module, the notification filter that a rooted
 * phone's ROM runs and these machines lack. It is no rebuild of that filter: it keeps the filter
 * table (package to type: 0 shown, 1 and 3 collected, 2 rejected) and the switches the app sends
 * it, and when the host posts a notification to it (addNotification, as the ROM's notification
 * service would) it keeps those of collected apps as records, tells the app's records listeners
 * and its policy observer, and hands them back until they are removed.
 */
public class PandoraBox extends NotifyCleanServiceStub {

    private final Map<String, Integer> table = new HashMap<String, Integer>();
    private final List<NotificationRecord> records = new ArrayList<NotificationRecord>();
    private final List<RecordsIterator> listeners = new ArrayList<RecordsIterator>();
    private NotifyCleanController policy;
    private boolean enabled;

    public PandoraBox() {
        attachInterface(this, "com.solviren.kingmaster.service.notifyclean.INotifyCleanService");
    }

    /** A post: 1 when the filter took it (collected or rejected), 0 when it is shown. */
    @Override
    public synchronized int addNotification(NotificationRecord record) throws RemoteException {
        Integer type = table.get(record.packageName);
        if (!enabled || type == null || type == 0) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        records.add(record);
        for (RecordsIterator listener : listeners) {
            listener.onRecordAdded(record);
        }
        reportPolicy();
        return 1;
    }

    /** Tells the policy observer the packages of the kept records, the ongoing ones apart. */
    private void reportPolicy() throws RemoteException {
        if (policy == null) {
            return;
        }
        ArrayList<String> normal = new ArrayList<String>();
        ArrayList<String> ongoing = new ArrayList<String>();
        for (NotificationRecord record : records) {
            boolean isOngoing = record.notification != null
                    && (record.notification.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0;
            (isOngoing ? ongoing : normal).add(record.packageName);
        }
        policy.handleBatch(normal, ongoing);
    }

    @Override
    public synchronized int updateFromMap(Map map) {
        table.clear();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            table.put((String) e.getKey(), (Integer) e.getValue());
        }
        return 0;
    }

    /** Sets one package's type. */
    @Override
    public synchronized int removeByTag(String pkg, int type) {
        table.put(pkg, type);
        return 0;
    }

    @Override
    public synchronized Map getNotifications() {
        return new HashMap<String, Integer>(table);
    }

    /** Package to the time its latest kept record was posted, as text. */
    @Override
    public synchronized Map getHistory() {
        Map<String, String> issuers = new HashMap<String, String>();
        for (NotificationRecord record : records) {
            long when = record.notification != null ? record.notification.when : 0L;
            String last = issuers.get(record.packageName);
            if (last == null || Long.parseLong(last) < when) {
                issuers.put(record.packageName, String.valueOf(when));
            }
        }
        return issuers;
    }

    @Override
    public synchronized int getCount() {
        return records.size();
    }

    @Override
    public synchronized int registerListener(RecordsIterator listener) throws RemoteException {
        listeners.add(listener);
        for (NotificationRecord record : records) {
            listener.onRecordAdded(record);
        }
        return 0;
    }

    @Override
    public synchronized int unregisterListener(RecordsIterator listener) {
        for (Iterator<RecordsIterator> it = listeners.iterator(); it.hasNext(); ) {
            if (it.next().asBinder() == listener.asBinder()) {
                it.remove();
            }
        }
        return 0;
    }

    @Override
    public synchronized int clearNotification(NotificationRecord record) throws RemoteException {
        return removeNotification(record);
    }

    @Override
    public synchronized int removeNotification(NotificationRecord record) throws RemoteException {
        List<NotificationRecord> one = new ArrayList<NotificationRecord>();
        one.add(record);
        return clearPackages(one);
    }

    /** Removes these records. */
    @Override
    public synchronized int clearPackages(List list) throws RemoteException {
        int removed = 0;
        for (Object o : list) {
            NotificationRecord gone = (NotificationRecord) o;
            for (Iterator<NotificationRecord> it = records.iterator(); it.hasNext(); ) {
                NotificationRecord record = it.next();
                if (TextUtils.equals(record.packageName, gone.packageName)
                        && TextUtils.equals(record.tag, gone.tag) && record.id == gone.id) {
                    it.remove();
                    removed++;
                    for (RecordsIterator listener : listeners) {
                        listener.onRecordRemoved(record);
                    }
                    break;
                }
            }
        }
        if (removed > 0) {
            reportPolicy();
        }
        return removed;
    }

    /** Removes the records posted under this id. */
    @Override
    public synchronized int removeNotificationById(long id) throws RemoteException {
        List<NotificationRecord> gone = new ArrayList<NotificationRecord>();
        for (NotificationRecord record : records) {
            if (record.id == id) {
                gone.add(record);
            }
        }
        return clearPackages(gone);
    }

    @Override
    public synchronized boolean cancelPackages(List pkgs) throws RemoteException {
        List<NotificationRecord> gone = new ArrayList<NotificationRecord>();
        for (NotificationRecord record : records) {
            if (pkgs.contains(record.packageName)) {
                gone.add(record);
            }
        }
        return clearPackages(gone) > 0;
    }

    @Override
    public synchronized boolean cancelTags(List tags) throws RemoteException {
        List<NotificationRecord> gone = new ArrayList<NotificationRecord>();
        for (NotificationRecord record : records) {
            if (tags.contains(record.tag)) {
                gone.add(record);
            }
        }
        return clearPackages(gone) > 0;
    }

    @Override
    public synchronized int setPolicy(NotifyCleanController obj) {
        policy = obj;
        return 0;
    }

    @Override
    public synchronized int setEnabled(boolean flag) {
        enabled = flag;
        return 0;
    }

    @Override
    public synchronized boolean isRunning() {
        return enabled;
    }

    @Override
    public synchronized boolean isEnabled() {
        return enabled;
    }

    // What the app never calls on this module: filters and callbacks of other modules, debug and
    // the raw parcel entries.

    @Override
    public int registerFilter(NotifyCleanCallback obj) {
        return 0;
    }

    @Override
    public int setDebug(boolean flag) {
        return 0;
    }

    @Override
    public int registerCallback(NotifyCenterCallback obj) {
        return 0;
    }

    @Override
    public int dispatchGetNotifications(Parcel args) {
        return 0;
    }

    @Override
    public int dispatchGetHistory(Parcel args) {
        return 0;
    }

    @Override
    public int dispatchAddAll(Parcel args) {
        return 0;
    }

    @Override
    public int dispatchClearAll(Parcel args) {
        return 0;
    }

    @Override
    public int dispatchReset(Parcel args) {
        return 0;
    }

    @Override
    public int dispatchGetCount(Parcel args) {
        return 0;
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }
}
