/*
 * Receives ProcWallService calls arriving over binder and dispatches each transaction code to the
 * matching abstract method, which ProcWallLocalImpl implements. The constructor registers the
 * object under its descriptor, so asInterface hands in-process callers the object itself and wraps
 * a binder from elsewhere in a ProcWallProxy. For each code the stub checks the interface token,
 * reads arguments in the order the proxy wrote them and calls the method. It then writes the
 * no-exception marker followed by any result.
 */
package com.solviren.master.funcservice.procwall.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * 服务端
 */
public abstract class ProcWallStub
    extends Binder implements ProcWallService {

    /**
     * Registering under the descriptor lets queryLocalInterface on this binder return this object,
     * which asInterface relies on to skip parceling in the same process.
     */
    public ProcWallStub() {
        attachInterface(this, "com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
    }

    @SuppressWarnings("all")
    public static ProcWallService asInterface(IBinder binder) {
        // A null binder gives a null service, so callers must handle null.
        if (binder == null)
            return null;
        IInterface iInterface = binder.queryLocalInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
        if (iInterface != null && (iInterface instanceof ProcWallService))
            return (ProcWallService) iInterface;
        // Any binder whose local interface is missing or of another type is treated as remote and
        // wrapped, so each call goes through transact.
        return new ProcWallProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
        // Codes 1 to 11 must match the ones ProcWallProxy sends; returning true tells Binder the
        // code was handled.
        switch (code) {
            case 1: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                // Java evaluates arguments left to right, so the int flag is read before the long,
                // matching the proxy's write order.
                boolean bool = enableWithTimeout(data.readInt() != 0, data.readLong());
                // Written before the result so the proxy's readException finds no error and then
                // reads the value.
                reply.writeNoException();
                reply.writeInt(bool ? 1 : 0);
                return true;
            }
            case 2: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                boolean bool = isEnabled();
                reply.writeNoException();
                reply.writeInt(bool ? 1 : 0);
                return true;
            }
            case 3: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                Bundle bundle;
                // Mirrors the proxy's null flag: non-zero means a Bundle follows, zero means
                // applyRules gets null.
                if (data.readInt() != 0)
                    bundle = Bundle.CREATOR.createFromParcel(data);
                else
                    bundle = null;
                applyRules(bundle);
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                // Package name then policy, the same order for code 4 and code 5.
                setPolicy(data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                addPolicy(data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                boolean bool = isReady();
                reply.writeNoException();
                reply.writeInt(bool ? 1 : 0);
                return true;
            }
            case 7: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                boolean bool = isWallEnabled();
                reply.writeNoException();
                reply.writeInt(bool ? 1 : 0);
                return true;
            }
            case 8: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                int i = getPolicy(data.readString());
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            }
            case 9: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                Map map = getPolicies();
                reply.writeNoException();
                // Whatever getPolicies returns is written as is, including null, which
                // ProcWallLocalImpl returns when no remote is reachable.
                reply.writeMap(map);
                return true;
            }
            case 10: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                String str = getState();
                reply.writeNoException();
                reply.writeString(str);
                return true;
            }
            case 11: {
                data.enforceInterface("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                List list = getRecords();
                reply.writeNoException();
                reply.writeList(list);
                return true;
            }
            // Answers with the descriptor string itself, without checking a token.
            case 1598968902: {
                reply.writeString("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
                return true;
            }
        }
        // Unknown codes fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);

    }
}
