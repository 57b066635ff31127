/*
 * Lets the notification-access interface be called across processes. A service object extends this
 * stub and implements the methods; asInterface gives a caller either that object itself, in the
 * same process, or a Proxy wrapping its binder. Proxy writes the interface token and then the
 * arguments into a parcel, and sends transaction code FIRST_CALL_TRANSACTION + index. onTransact
 * checks the token, reads the arguments in the same order, calls the implementation and writes
 * back one int, or a list or map for the two bulk getters. The index of each method must stay the
 * same on both sides.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.notification.StatusBarNotification;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

import java.util.List;
import java.util.Map;

/**
 * Binder side of NotifyAccessInterface. Each method has the code FIRST_CALL_TRANSACTION plus its
 * place in the interface; ints and booleans (1/0) come back as one int.
 */
public abstract class AccessNotifyServiceStub extends Binder implements NotifyAccessInterface {

    /**
     * Written as the token by Proxy.args and checked by enforceInterface. It is also the key that
     * queryLocalInterface uses to find an in-process implementation, so both sides must use the
     * same string.
     */
    static final String DESCRIPTOR = "com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessInterface";

    public AccessNotifyServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Gives null for a null binder. An object in the same process is returned as it is, so its
     * calls stay plain Java calls with no parcels. Any other binder is wrapped in a Proxy.
     */
    public static NotifyAccessInterface asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof NotifyAccessInterface) {
            return (NotifyAccessInterface) iin;
        }
        return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Answers the standard interface query with the descriptor, before any token check.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Only indices 0 to 19, one for each method, are handled here. Every other code goes to
        // Binder's own handling.
        if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 19) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's token is not DESCRIPTOR. It must come before
        // any argument is read, because the token sits at the front of the parcel.
        data.enforceInterface(DESCRIPTOR);
        // This class's loader rebuilds the parcelable arguments and the elements of the list in
        // case 7.
        ClassLoader cl = getClass().getClassLoader();
        int r;
        // Each case reads its arguments in the order its Proxy method wrote them. In cases 4 and
        // 11 this relies on Java evaluating arguments left to right: case 11 reads the package
        // name and then the status int, just as the Proxy wrote them.
        switch (code - FIRST_CALL_TRANSACTION) {
            case 0: r = onNotificationPosted((StatusBarNotification) data.readParcelable(cl)); break;
            case 1: r = onNotificationRemoved((StatusBarNotification) data.readParcelable(cl)); break;
            // This case and case 13 return a list or map, not an int, so they write their own
            // reply and return early. The Proxy reads these with readArrayList and readHashMap.
            case 2:
                List list = getNotifications();
                reply.writeNoException();
                reply.writeList(list);
                return true;
            case 3: r = getNotificationCount(); break;
            case 4: r = registerCallback(data.readInt(), AccessNotifyServiceCallbackStub.asInterface(data.readStrongBinder())); break;
            case 5: r = unregisterCallback(data.readInt()); break;
            case 6: r = removeNotification((NotificationRecord) data.readParcelable(cl)); break;
            case 7: r = removeNotifications(data.readArrayList(cl)); break;
            case 8: r = clearNotifications(); break;
            // Booleans travel as ints, and any value other than 0 means true.
            case 9: r = setAccessEnabled(data.readInt() != 0); break;
            case 10: r = isEnabled() ? 1 : 0; break;
            case 11: r = setPackageStatus(data.readString(), data.readInt()); break;
            case 12: r = refreshPackageStatus(); break;
            case 13:
                Map map = getPackageStatusMap();
                reply.writeNoException();
                reply.writeMap(map);
                return true;
            case 14: r = refreshNotifications(); break;
            case 15: r = removePackageNotifications(data.readString()); break;
            case 16: r = scanActiveNotifications(); break;
            case 17: r = setSuspended(data.readInt() != 0); break;
            case 18: r = isSuspended() ? 1 : 0; break;
            // Only index 19 can reach this branch, because of the range check above.
            default: r = isListenerConnected() ? 1 : 0; break;
        }
        // The no-exception marker comes first because Proxy.call runs readException before the
        // result is read.
        reply.writeNoException();
        reply.writeInt(r);
        return true;
    }

    /**
     * Client side used when the service lives in another binder process. Every method builds a
     * data parcel, sends it through call and reads the single result.
     */
    private static class Proxy implements NotifyAccessInterface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Every request starts with the interface token, which is what onTransact's
         * enforceInterface checks.
         */
        private static Parcel args() {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            return data;
        }

        /** Sends the call; the caller reads the result from the reply and recycles it. */
        private Parcel call(int index, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(FIRST_CALL_TRANSACTION + index, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        }

        /**
         * Recycles the reply even if readInt throws.
         */
        private int callInt(int index, Parcel data) throws RemoteException {
            Parcel reply = call(index, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        /**
         * These helpers start a parcel with the token and one argument. A caller may append more,
         * as registerCallback and setPackageStatus do.
         */
        private Parcel with(StatusBarNotification sbn) {
            Parcel data = args();
            data.writeParcelable(sbn, 0);
            return data;
        }

        private Parcel with(int value) {
            Parcel data = args();
            data.writeInt(value);
            return data;
        }

        private Parcel with(String value) {
            Parcel data = args();
            data.writeString(value);
            return data;
        }

        @Override
        public int onNotificationPosted(StatusBarNotification sbn) throws RemoteException {
            return callInt(0, with(sbn));
        }

        @Override
        public int onNotificationRemoved(StatusBarNotification sbn) throws RemoteException {
            return callInt(1, with(sbn));
        }

        @Override
        public List getNotifications() throws RemoteException {
            Parcel reply = call(2, args());
            try {
                // The elements are rebuilt with this class's loader, so their classes must be
                // loadable in the calling process.
                return reply.readArrayList(getClass().getClassLoader());
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getNotificationCount() throws RemoteException {
            return callInt(3, args());
        }

        @Override
        public int registerCallback(int id, AccessNotifyServiceCallback callback) throws RemoteException {
            Parcel data = with(id);
            // A null callback is sent as a null binder.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            return callInt(4, data);
        }

        @Override
        public int unregisterCallback(int id) throws RemoteException {
            return callInt(5, with(id));
        }

        @Override
        public int removeNotification(NotificationRecord rec) throws RemoteException {
            Parcel data = args();
            data.writeParcelable(rec, 0);
            return callInt(6, data);
        }

        @Override
        public int removeNotifications(List recs) throws RemoteException {
            Parcel data = args();
            data.writeList(recs);
            return callInt(7, data);
        }

        @Override
        public int clearNotifications() throws RemoteException {
            return callInt(8, args());
        }

        @Override
        public int setAccessEnabled(boolean enable) throws RemoteException {
            // true travels as 1 and false as 0, which the stub turns back into a boolean.
            return callInt(9, with(enable ? 1 : 0));
        }

        @Override
        public boolean isEnabled() throws RemoteException {
            // Any reply other than 0 counts as true; the stub sends only 1 or 0.
            return callInt(10, args()) != 0;
        }

        @Override
        public int setPackageStatus(String packageName, int status) throws RemoteException {
            // The string goes before the int because stub case 11 reads them in that order.
            Parcel data = with(packageName);
            data.writeInt(status);
            return callInt(11, data);
        }

        @Override
        public int refreshPackageStatus() throws RemoteException {
            return callInt(12, args());
        }

        @Override
        public Map getPackageStatusMap() throws RemoteException {
            Parcel reply = call(13, args());
            try {
                // Read with this class's loader, like the list in getNotifications.
                return reply.readHashMap(getClass().getClassLoader());
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int refreshNotifications() throws RemoteException {
            return callInt(14, args());
        }

        @Override
        public int removePackageNotifications(String packageName) throws RemoteException {
            return callInt(15, with(packageName));
        }

        @Override
        public int scanActiveNotifications() throws RemoteException {
            return callInt(16, args());
        }

        @Override
        public int setSuspended(boolean suspended) throws RemoteException {
            return callInt(17, with(suspended ? 1 : 0));
        }

        @Override
        public boolean isSuspended() throws RemoteException {
            return callInt(18, args()) != 0;
        }

        @Override
        public boolean isListenerConnected() throws RemoteException {
            // Index 19 reaches the stub's default branch.
            return callInt(19, args()) != 0;
        }
    }
}
