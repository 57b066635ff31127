/*
 * Turns each NotifyCleanService call into one Binder transaction on the remote IBinder, using the
 * transaction codes NotifyCleanServiceStub defines. Most methods build the request with begin,
 * which puts the interface token first, then add a record, binder, list or scalars. They send it
 * through call, which recycles the request, and dispatch, which reads the reply. A reply is an
 * exception header followed by one int, and the boolean methods treat any non-zero int as true.
 * The two map queries use callMap and read a HashMap back instead. The remote binder is the only
 * state held.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Client side of NotifyCleanServiceStub: writes each call in the order the stub reads it. The
 * dispatch calls send the caller's parcel as it is, without a token.
 */
class NotifyCleanProxy implements NotifyCleanService {

    /**
     * Every request built by begin starts with this token, so it has to match the descriptor the
     * receiving stub checks.
     */
    private static final String DESCRIPTOR = "com.solviren.kingmaster.service.notifyclean.INotifyCleanService";

    private final IBinder remote;

    NotifyCleanProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }

    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * Passes null through, so registering or unregistering null sends a null binder instead of
     * failing here.
     */
    private static IBinder binderOf(IInterface obj) {
        return obj != null ? obj.asBinder() : null;
    }

    /**
     * Uses the same marker scheme as NotificationRecord uses for its notification: 1 and then the
     * record's fields, or a lone 0. Example: a null record sends just the token and 0.
     */
    private static Parcel withRecord(NotificationRecord record) {
        Parcel data = begin();
        if (record != null) {
            data.writeInt(1);
            record.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        return data;
    }

    private static Parcel withBinder(IBinder binder) {
        Parcel data = begin();
        // writeStrongBinder accepts null, so a null object reaches the service as a null binder.
        data.writeStrongBinder(binder);
        return data;
    }

    /**
     * Takes a request it does not own. It sends args as they are and recycles only its own reply,
     * so the caller must recycle args afterwards. readException rethrows any exception the remote
     * side wrote, before the int is read.
     */
    private int dispatch(int code, Parcel args) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, args, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    /** Sends a parcel made here and recycles it. */
    private int call(int code, Parcel data) throws RemoteException {
        // The finally recycles data even when transact or readException throws.
        try {
            return dispatch(code, data);
        } finally {
            data.recycle();
        }
    }

    private Map callMap(int code) throws RemoteException {
        Parcel data = begin();
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            // readHashMap rebuilds the values with this class's loader. Both parcels are recycled
            // here because both were obtained here.
            return reply.readHashMap(getClass().getClassLoader());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public int addNotification(NotificationRecord record) throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_addNotification, withRecord(record));
    }

    public int updateFromMap(Map map) throws RemoteException {
        Parcel data = begin();
        // writeMap flattens the map through Parcel's generic value writing, so every key and value
        // must be a type Parcel can write or the call throws.
        data.writeMap(map);
        return call(NotifyCleanServiceStub.TRANSACTION_updateFromMap, data);
    }

    public int registerListener(RecordsIterator listener) throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_registerListener, withBinder(binderOf(listener)));
    }

    public int unregisterListener(RecordsIterator listener) throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_unregisterListener, withBinder(binderOf(listener)));
    }

    public int clearNotification(NotificationRecord record) throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_clearNotification, withRecord(record));
    }

    public int clearPackages(List records) throws RemoteException {
        Parcel data = begin();
        // writeTypedList writes each element through its own writeToParcel, so the list must hold
        // Parcelables such as NotificationRecord; a null list is written as length -1.
        data.writeTypedList(records);
        return call(NotifyCleanServiceStub.TRANSACTION_clearPackages, data);
    }

    public int removeNotification(NotificationRecord record) throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_removeNotification, withRecord(record));
    }

    public int removeNotificationById(long uid) throws RemoteException {
        Parcel data = begin();
        // Travels as a 64-bit long.
        data.writeLong(uid);
        return call(NotifyCleanServiceStub.TRANSACTION_removeNotificationById, data);
    }

    public int removeByTag(String pkg, int id) throws RemoteException {
        Parcel data = begin();
        data.writeString(pkg);
        data.writeInt(id);
        return call(NotifyCleanServiceStub.TRANSACTION_removeByTag, data);
    }

    public boolean cancelPackages(List pkgs) throws RemoteException {
        Parcel data = begin();
        // The reply int is read as a boolean, with non-zero meaning true; cancelTags below works
        // the same way.
        data.writeStringList(pkgs);
        return call(NotifyCleanServiceStub.TRANSACTION_cancelPackages, data) != 0;
    }

    public boolean cancelTags(List tags) throws RemoteException {
        Parcel data = begin();
        data.writeStringList(tags);
        return call(NotifyCleanServiceStub.TRANSACTION_cancelTags, data) != 0;
    }

    public Map getNotifications() throws RemoteException {
        return callMap(NotifyCleanServiceStub.TRANSACTION_getNotifications);
    }

    public Map getHistory() throws RemoteException {
        return callMap(NotifyCleanServiceStub.TRANSACTION_getHistory);
    }

    public int getCount() throws RemoteException {
        // The request carries only the token, and the count is the reply int.
        return call(NotifyCleanServiceStub.TRANSACTION_getCount, begin());
    }

    public int registerFilter(NotifyCleanCallback obj) throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_registerFilter, withBinder(binderOf(obj)));
    }

    public int setPolicy(NotifyCleanController obj) throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_setPolicy, withBinder(binderOf(obj)));
    }

    public int setEnabled(boolean flag) throws RemoteException {
        Parcel data = begin();
        // Booleans travel as ints: 1 for true, 0 for false.
        data.writeInt(flag ? 1 : 0);
        return call(NotifyCleanServiceStub.TRANSACTION_setEnabled, data);
    }

    public boolean isRunning() throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_isRunning, begin()) != 0;
    }

    public boolean isEnabled() throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_isEnabled, begin()) != 0;
    }

    public int setDebug(boolean flag) throws RemoteException {
        Parcel data = begin();
        data.writeInt(flag ? 1 : 0);
        return call(NotifyCleanServiceStub.TRANSACTION_setDebug, data);
    }

    public int registerCallback(NotifyCenterCallback obj) throws RemoteException {
        return call(NotifyCleanServiceStub.TRANSACTION_registerCallback, withBinder(binderOf(obj)));
    }

    /**
     * Unlike the calls above, the caller's parcel goes out untouched and is not recycled. The
     * caller decides what it contains and must recycle it after the call returns or throws.
     */
    public int dispatchGetNotifications(Parcel args) throws RemoteException {
        return dispatch(NotifyCleanServiceStub.TRANSACTION_dispatchGetNotifications, args);
    }

    public int dispatchGetHistory(Parcel args) throws RemoteException {
        return dispatch(NotifyCleanServiceStub.TRANSACTION_dispatchGetHistory, args);
    }

    public int dispatchAddAll(Parcel args) throws RemoteException {
        return dispatch(NotifyCleanServiceStub.TRANSACTION_dispatchAddAll, args);
    }

    public int dispatchClearAll(Parcel args) throws RemoteException {
        return dispatch(NotifyCleanServiceStub.TRANSACTION_dispatchClearAll, args);
    }

    public int dispatchReset(Parcel args) throws RemoteException {
        return dispatch(NotifyCleanServiceStub.TRANSACTION_dispatchReset, args);
    }

    public int dispatchGetCount(Parcel args) throws RemoteException {
        return dispatch(NotifyCleanServiceStub.TRANSACTION_dispatchGetCount, args);
    }
}
