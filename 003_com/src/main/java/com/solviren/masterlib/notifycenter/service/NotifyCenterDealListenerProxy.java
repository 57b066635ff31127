/*
 * Client proxy for NotifyCenterDealListener. Each method writes the interface token and its
 * arguments into a Parcel, makes a blocking transact with the matching
 * NotifyCenterDealListenerStub code, and rethrows a remote exception through readException. Both
 * parcels are recycled in finally. The write order in each method must mirror the reads in
 * NotifyCenterDealListenerStub.onTransact.
 */
package com.solviren.masterlib.notifycenter.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

import java.util.List;

/**
 * 通知栏中心数据处理监听器的远程代理
 */
class NotifyCenterDealListenerProxy implements NotifyCenterDealListener
{
    private IBinder remote;

    NotifyCenterDealListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void attachBinder(IBinder iBinder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotifyCenterDealListenerStub.DESCRIPTOR);
            // The binder is passed as a reference, and the stub reads it back with
            // readStrongBinder.
            data.writeStrongBinder(iBinder);
            remote.transact(NotifyCenterDealListenerStub.TRANSACTION_attachBinder, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onNotificationCleared(String pkgName, int notifyId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotifyCenterDealListenerStub.DESCRIPTOR);
            // String first, then int; the stub reads in this same order, so swapping them would
            // misread both values.
            data.writeString(pkgName);
            data.writeInt(notifyId);
            remote.transact(NotifyCenterDealListenerStub.TRANSACTION_onNotificationCleared, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onNotificationRecord(NotificationRecord record) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotifyCenterDealListenerStub.DESCRIPTOR);
            // A leading 1 or 0 tells the stub whether a record follows, so it chooses between
            // CREATOR.createFromParcel and null. For example, a null record sends only the token
            // and 0.
            if (null != record) {
                data.writeInt(1);
                record.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(NotifyCenterDealListenerStub.TRANSACTION_onNotificationRecord, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public List getNotifyRecords() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotifyCenterDealListenerStub.DESCRIPTOR);
            remote.transact(NotifyCenterDealListenerStub.TRANSACTION_getNotifyRecords, data, reply, 0);
            reply.readException();
            // Rebuilds each element with NotificationRecord.CREATOR from the list the stub wrote
            // with writeTypedList. A null list written as size -1 comes back as null.
            return reply.createTypedArrayList(NotificationRecord.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
