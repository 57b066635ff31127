/*
 * Carries AccessNotifyServiceCallback calls over Binder. The nested Proxy writes each call as the
 * interface token and a payload, then reads an exception header and an int. onTransact on the
 * receiving side reads the same layout and calls the subclass. Codes FIRST_CALL_TRANSACTION and +1
 * carry one StatusBarNotification behind a presence int, and +2 carries a list written with
 * writeList.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder side of AccessNotifyServiceCallback; asInterface gives a proxy for a remote one.
 */
public abstract class AccessNotifyServiceCallbackStub extends Binder implements AccessNotifyServiceCallback {

    static final String DESCRIPTOR = "com.solviren.kingmaster.toolbox.access.notify.aidl.AccessNotifyServiceCallback";

    public AccessNotifyServiceCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static AccessNotifyServiceCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof AccessNotifyServiceCallback) {
            return (AccessNotifyServiceCallback) iin;
        }
        return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Answers the descriptor query itself, before the range check; any other code outside the
        // three goes to Binder's default handling.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int result;
        if (code == FIRST_CALL_TRANSACTION + 2) {
            // readArrayList rebuilds the elements with this class's loader. No presence int comes
            // before the list, and the Proxy never sends a null list.
            result = onNotificationsPosted(data.readArrayList(getClass().getClassLoader()));
        } else {
            // Example: a 0 marker gives a null sbn, which is still passed on to
            // onNotificationPosted or onNotificationRemoved.
            StatusBarNotification sbn = data.readInt() != 0 ? StatusBarNotification.CREATOR.createFromParcel(data) : null;
            result = code == FIRST_CALL_TRANSACTION ? onNotificationPosted(sbn) : onNotificationRemoved(sbn);
        }
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }

    private static class Proxy implements AccessNotifyServiceCallback {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private int call(int code, StatusBarNotification sbn, List list) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // A non-null list takes precedence. The single-notification calls pass null for
                // the list, so they always reach the marker branch.
                if (list != null) {
                    data.writeList(list);
                } else if (sbn != null) {
                    data.writeInt(1);
                    sbn.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public int onNotificationPosted(StatusBarNotification sbn) throws RemoteException {
            return call(FIRST_CALL_TRANSACTION, sbn, null);
        }

        @Override
        public int onNotificationRemoved(StatusBarNotification sbn) throws RemoteException {
            return call(FIRST_CALL_TRANSACTION + 1, sbn, null);
        }

        @Override
        public int onNotificationsPosted(List list) throws RemoteException {
            // A null list is sent as an empty one, so the receiver gets an empty list rather than
            // null.
            return call(FIRST_CALL_TRANSACTION + 2, null, list == null ? new ArrayList() : list);
        }
    }
}
