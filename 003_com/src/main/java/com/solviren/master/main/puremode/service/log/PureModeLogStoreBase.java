/*
 * Implements the log API as a binder. A store subclass supplies the operations, onTransact unpacks
 * incoming calls into them, and Proxy packs calls from another process into the same transactions.
 * Codes 1 and 2 write, 3 and 4 read with no arguments, and 5 queries by type and key. Objects
 * cross with writeValue on one side and readValue with this package's class loader on the other.
 */
package com.solviren.master.main.puremode.service.log;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder of the log service. Arguments and results travel with writeValue/readValue, so the
 * entries go as Serializable objects.
 */
public abstract class PureModeLogStoreBase extends Binder implements PureModeLogApi {
    /**
     * Both ends must use exactly this string: writeInterfaceToken sends it and enforceInterface
     * rejects a call whose token differs.
     */
    private static final String DESCRIPTOR = "com.solviren.master.main.puremode.service.log.PureModeLogApi";

    public PureModeLogStoreBase() {
        // Registering this object as the local interface lets queryLocalInterface in asInterface
        // return it directly, so calls in the same process skip parceling.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * The local object when the binder is in this process, otherwise a proxy; null for null.
     */
    public static PureModeLogApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A local binder that implements the API is used as is; any other binder is wrapped, and
        // every call then becomes a transaction.
        return local instanceof PureModeLogApi ? (PureModeLogApi) local : new Proxy(binder);
    }

    /**
     * clearLogs is not part of PureModeLogApi and has no transaction code, so only code that holds
     * the store object itself can call it.
     */
    public abstract void clearLogs();

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes outside 1..5 are not this interface's: INTERFACE_TRANSACTION gets the descriptor,
        // and anything else falls to Binder's default handling.
        if (code < 1 || code > 5) {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // readValue needs an app class loader to resolve PureModeLog2 inside Serializable values
        // and lists.
        ClassLoader loader = PureModeLogStoreBase.class.getClassLoader();
        List result = null;
        switch (code) {
            case 1:
                // Code 1 reads one PureModeLog2, code 2 a List, and code 5 an int then a String;
                // this order must match Proxy.call.
                writeLog((PureModeLog2) data.readValue(loader));
                break;
            case 2:
                writeLogs((List) data.readValue(loader));
                break;
            case 3:
                result = readLogs();
                break;
            case 4:
                result = readAllLogs();
                break;
            default:
                result = queryLogs(data.readInt(), data.readString());
        }
        // The no-exception header comes first, because Proxy.call runs readException before
        // reading any value.
        reply.writeNoException();
        // Only the read codes 3, 4 and 5 return a list, e.g. code 5 sends queryLogs' result;
        // writes reply with just the header.
        if (code >= 3) {
            reply.writeValue(result);
        }
        return true;
    }

    /** Client side; codes and argument order match onTransact. */
    private static class Proxy implements PureModeLogApi {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void writeLog(PureModeLog2 log) throws RemoteException {
            call(1, log, 0, null);
        }

        @Override
        public void writeLogs(List logs) throws RemoteException {
            call(2, logs, 0, null);
        }

        @Override
        public List readLogs() throws RemoteException {
            return call(3, null, 0, null);
        }

        @Override
        public List readAllLogs() throws RemoteException {
            return call(4, null, 0, null);
        }

        @Override
        public List queryLogs(int type, String key) throws RemoteException {
            return call(5, null, type, key);
        }

        /**
         * Packs the interface token, then the argument for its code: the object through writeValue
         * for codes 1 and 2, type and key for code 5, and nothing for 3 and 4.
         */
        private List call(int code, Object arg, int type, String key) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                if (code <= 2) {
                    data.writeValue(arg);
                } else if (code == 5) {
                    data.writeInt(type);
                    data.writeString(key);
                }
                // Flags 0 make the call synchronous, so reply is filled by the time transact
                // returns.
                remote.transact(code, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply before a value is
                // read.
                reply.readException();
                // Codes 3 to 5 read the list back with this class's loader; writes return null.
                return code >= 3 ? (List) reply.readValue(Proxy.class.getClassLoader()) : null;
            } finally {
                // Both parcels go back to the pool even when the call throws, so they must not be
                // used after this point.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
