/*
 * Carries RecordsIterator calls over Binder in both directions. Outgoing calls from the anonymous
 * proxy go through the static call, which writes the interface token and then either a typed
 * record or a typed list, chosen by the code. Incoming transactions reach onTransact, which reads
 * the same layout and invokes the subclass's method. Both ends share codes 1 to 4, so renumbering
 * them changes the protocol.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder side of RecordsIterator: the local object in-process, else a proxy that sends each call
 * to the remote binder.
 */
public abstract class RecordsIteratorStub extends Binder implements RecordsIterator {

    static final String DESCRIPTOR = "com.solviren.kingmaster.service.notifyclean.IRecordsIterator";
    /**
     * Codes start at 1, the value of IBinder.FIRST_CALL_TRANSACTION. Only _batch_added carries a
     * list; the other three carry one record.
     */
    static final int _added = 1;
    static final int _batch_added = 2;
    static final int _updated = 3;
    static final int _removed = 4;

    public RecordsIteratorStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static RecordsIterator asInterface(final IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof RecordsIterator) {
            return (RecordsIterator) iin;
        }
        return new RecordsIterator() {
            public IBinder asBinder() {
                return obj;
            }

            public int onRecordAdded(NotificationRecord record) throws RemoteException {
                return call(obj, _added, record, null);
            }

            public int onRecordsAdded(List records) throws RemoteException {
                return call(obj, _batch_added, null, records);
            }

            public int onRecordUpdated(NotificationRecord record) throws RemoteException {
                return call(obj, _updated, record, null);
            }

            public int onRecordRemoved(NotificationRecord record) throws RemoteException {
                return call(obj, _removed, record, null);
            }
        };
    }

    /** Writes the token and the record or the list, calls the remote and reads its int result. */
    static int call(IBinder remote, int code, NotificationRecord record, List records) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The code picks the payload: for _batch_added the record argument is ignored, and
            // otherwise the list is ignored. writeTypedObject puts a presence int before the
            // record, so a null record travels as a single 0; a null list is written as length -1.
            if (code == _batch_added) {
                data.writeTypedList((List<NotificationRecord>) records);
            } else {
                data.writeTypedObject(record, 0);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes outside 1 to 4, INTERFACE_TRANSACTION among them, go to Binder's default handling,
        // which answers the descriptor query from the attached interface.
        if (code < _added || code > _removed) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the token is not DESCRIPTOR, before any
        // payload is read.
        data.enforceInterface(DESCRIPTOR);
        int result;
        if (code == _batch_added) {
            result = onRecordsAdded(data.createTypedArrayList(NotificationRecord.CREATOR));
        } else {
            NotificationRecord record = data.readTypedObject(NotificationRecord.CREATOR);
            // Example: code 3 reads one record and calls onRecordUpdated, while code 4 fails both
            // tests and goes to onRecordRemoved.
            result = code == _added ? onRecordAdded(record)
                    : code == _updated ? onRecordUpdated(record) : onRecordRemoved(record);
        }
        // The reply layout mirrors what call reads: a no-exception header, then the int result.
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }

    public IBinder asBinder() {
        return this;
    }
}
