/*
 * Receiving side of NotifyCenterDealListener. The constructor registers this object under
 * DESCRIPTOR. asInterface returns the local object or a NotifyCenterDealListenerProxy. onTransact
 * decodes each call by code, calls the abstract method a subclass implements, and writes the
 * no-exception marker followed by any result.
 */
package com.solviren.masterlib.notifycenter.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

import java.util.List;

/**
 * 通知栏中心数据处理监听器的本地Stub
 */
public abstract class NotifyCenterDealListenerStub extends Binder implements NotifyCenterDealListener
{
    /**
     * Token shared with the proxy; enforceInterface rejects a call whose parcel starts with
     * another descriptor.
     */
    static final String DESCRIPTOR = "com.solviren.masterlib.notifycenter.service.IMediatorNotifyCenterDealListener";

    /**
     * The proxy sends these same numbers, so any change must be made on both sides together.
     */
    static final int TRANSACTION_attachBinder = 1;
    static final int TRANSACTION_onNotificationCleared = 2;
    static final int TRANSACTION_onNotificationRecord = 3;
    static final int TRANSACTION_getNotifyRecords = 4;

    public NotifyCenterDealListenerStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    public static NotifyCenterDealListener asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
        if (((iInterface != null)) && (iInterface instanceof NotifyCenterDealListener)) {
            return ((NotifyCenterDealListener) iInterface);
        }
        return new NotifyCenterDealListenerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_attachBinder: {
                data.enforceInterface(DESCRIPTOR);
                // Yields null when the caller sent null, and that null is passed on as is.
                IBinder iBinder = data.readStrongBinder();
                attachBinder(iBinder);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onNotificationCleared: {
                data.enforceInterface(DESCRIPTOR);
                String pkgName = data.readString();
                int notifyId = data.readInt();
                onNotificationCleared(pkgName, notifyId);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onNotificationRecord: {
                data.enforceInterface(DESCRIPTOR);
                NotificationRecord record;
                // Nonzero means a parcelled record follows; zero means the caller sent null.
                if (0 != data.readInt()) {
                    record = NotificationRecord.CREATOR.createFromParcel(data);
                } else {
                    record = null;
                }
                onNotificationRecord(record);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getNotifyRecords: {
                data.enforceInterface(DESCRIPTOR);
                List result = this.getNotifyRecords();
                reply.writeNoException();
                // Writes the list size and then each element; a null list is written as size -1,
                // which the proxy's createTypedArrayList turns back into null.
                reply.writeTypedList(result);
                return true;
            }
        }
        // Codes not matched above go to Binder.onTransact.
        return super.onTransact(code, data, reply, flags);
    }
}
