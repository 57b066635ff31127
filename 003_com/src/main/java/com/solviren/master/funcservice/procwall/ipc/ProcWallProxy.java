/*
 * Client-side ProcWallService for a binder in another process. Each method packs its arguments
 * into a Parcel after the interface token, sends a synchronous transaction whose code from 1 to 11
 * selects the matching case in ProcWallStub.onTransact, and unpacks the reply. Arguments are
 * written in the exact order the stub reads them, so changing an order or a code on one side needs
 * the same change on the other. readException rethrows a failure reported by the stub, and both
 * parcels go back to the pool in finally.
 */
package com.solviren.master.funcservice.procwall.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * 代理类
 */
class ProcWallProxy
    implements ProcWallService {

    /**
     * The binder every call is sent through, and the one asBinder hands back.
     */
    private IBinder remote;

    ProcWallProxy(IBinder remoteobj) {
        remote = remoteobj;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Booleans travel as ints, 1 for true and 0 for false, and the stub turns any non-zero value
     * back into true; the timeout follows as a long.
     */
    @Override
    public boolean enableWithTimeout(boolean enable, long timeout) throws RemoteException {
        boolean result = true;
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Must equal the descriptor ProcWallStub attaches and checks with enforceInterface; a
            // different string makes the stub reject the call.
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            parcel.writeInt(enable ? 1 : 0);
            parcel.writeLong(timeout);
            // Flag 0 makes the call synchronous, so reply is filled when transact returns.
            remote.transact(1, parcel, reply, 0);
            // Rethrows an exception the stub wrote in place of writeNoException; only after that
            // is the result read.
            reply.readException();
            result = reply.readInt() == 0 ? false : true;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
        return result;
    }

    @Override
    public boolean isEnabled() throws RemoteException {
        boolean result = false;
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            remote.transact(2, parcel, reply, 0);
            reply.readException();
            result = reply.readInt() == 0 ? false : true;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
        return result;
    }

    @Override
    public void applyRules(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            // A leading 1 marks a Bundle that follows and 0 marks null; case 3 in the stub reads
            // this flag first, so a null Bundle reaches applyRules as null.
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else
                parcel.writeInt(0);
            remote.transact(3, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void setPolicy(String packageName, int policy) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            parcel.writeString(packageName);
            parcel.writeInt(policy);
            // setPolicy and addPolicy send the same string-then-int layout and differ only in the
            // code, 4 or 5.
            remote.transact(4, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void addPolicy(String packageName, int policy) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            parcel.writeString(packageName);
            parcel.writeInt(policy);
            remote.transact(5, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public boolean isReady() throws RemoteException {
        boolean result = false;
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            remote.transact(6, parcel, reply, 0);
            reply.readException();
            result = reply.readInt() == 0 ? false : true;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
        return result;
    }

    @Override
    public boolean isWallEnabled() throws RemoteException {
        boolean result = false;
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            remote.transact(7, parcel, reply, 0);
            reply.readException();
            result = reply.readInt() == 0 ? false : true;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
        return result;
    }

    @Override
    public int getPolicy(String packageName) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            parcel.writeString(packageName);
            remote.transact(8, parcel, reply, 0);
            reply.readException();
            // The int is read before the finally block recycles the reply, which is why the return
            // can sit inside try.
            return reply.readInt();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Map getPolicies() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            remote.transact(9, parcel, reply, 0);
            reply.readException();
            // The stub writes the map with writeMap; this class's loader is used to rebuild any
            // values that are not platform types.
            return reply.readHashMap(getClass().getClassLoader());
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public String getState() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            remote.transact(10, parcel, reply, 0);
            reply.readException();
            // May be null when the stub wrote a null string; ProcWallLocalImpl writes an empty
            // string when it has no state.
            return reply.readString();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public List getRecords() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.solviren.master.funcservice.procwall.root.stub.IProcWallService");
            remote.transact(11, parcel, reply, 0);
            reply.readException();
            // Mirrors writeList in case 11 of the stub.
            return reply.readArrayList(getClass().getClassLoader());
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

}
