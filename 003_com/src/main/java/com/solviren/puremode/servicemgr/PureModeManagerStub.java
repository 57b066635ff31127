/*
 * Server-side base for IPureModeManager: a subclass implements the six methods, and onTransact
 * decodes each incoming call by its code. For each one it checks the descriptor, reads arguments
 * in the order PureModeManagerProxy writes them, calls the matching method and writes the reply.
 * asInterface hands callers either the object returned by queryLocalInterface or a proxy wrapping
 * the binder.
 */
package com.solviren.puremode.servicemgr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class PureModeManagerStub extends Binder implements IPureModeManager {

    public static IPureModeManager asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.solviren.puremode.servicemgr.IPureModeManager");
        // A null local lookup, or one that is not an IPureModeManager, yields a new proxy;
        // otherwise calls go straight to the local object without parceling.
        return ((queryLocalInterface == null) || !(queryLocalInterface instanceof IPureModeManager)) ? new PureModeManagerProxy(binder) : ((IPureModeManager) queryLocalInterface);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean boOnTranscat = true;
        switch (code) {
            case 1:
                data.enforceInterface("com.solviren.puremode.servicemgr.IPureModeManager");
                registerService(data.readString(), data.readStrongBinder());
                // The no-exception header precedes any result so that the proxy's readException
                // consumes it first.
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.solviren.puremode.servicemgr.IPureModeManager");
                IBinder _result = getService(data.readString());
                reply.writeNoException();
                reply.writeStrongBinder(_result);
                break;
            case 3:
                data.enforceInterface("com.solviren.puremode.servicemgr.IPureModeManager");
                String _result2 = getServiceName();
                reply.writeNoException();
                reply.writeString(_result2);
                break;
            case 4:
                data.enforceInterface("com.solviren.puremode.servicemgr.IPureModeManager");
                int _result4 = getState();
                reply.writeNoException();
                reply.writeInt(_result4);
                break;
            case 5:
                data.enforceInterface("com.solviren.puremode.servicemgr.IPureModeManager");
                // Any nonzero int means true, matching the proxy's 1 or 0 encoding.
                setEnabled(data.readInt() != 0);
                reply.writeNoException();
                break;
            case 6:
                data.enforceInterface("com.solviren.puremode.servicemgr.IPureModeManager");
                List _result6 = getPackages(data.readInt());
                reply.writeNoException();
                reply.writeTypedList(_result6);
                break;
            // interface descriptor query
            case 1598968902:
                // No descriptor check or exception header here; the reply holds only the
                // descriptor string.
                reply.writeString("com.solviren.puremode.servicemgr.IPureModeManager");
                break;
            default:
                // Codes not handled above fall through to Binder's own handling, whose result is
                // returned unchanged.
                boOnTranscat = super.onTransact(code, data, reply, flags);
                break;
        }
        return boOnTranscat;
    }
}
