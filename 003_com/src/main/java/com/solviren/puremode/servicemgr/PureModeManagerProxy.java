/*
 * Client-side IPureModeManager that forwards each call across Binder to the held remote object.
 * Every method obtains a request and a reply Parcel and writes the interface descriptor, then its
 * arguments. It then transacts with a fixed code from 1 to 6 matching
 * PureModeManagerStub.onTransact, rethrows any remote exception through readException, reads the
 * result and recycles both parcels in finally. The order of writes must match the order in which
 * the stub reads them.
 */
package com.solviren.puremode.servicemgr;

import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class PureModeManagerProxy implements IPureModeManager {

    /**
     * Binder of the serving side; all transactions go to it and asBinder returns it.
     */
    private IBinder remote;

    PureModeManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void registerService(String name, IBinder binder) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The receiving stub checks this token with enforceInterface, and the call fails there
            // if it differs.
            _data.writeInterfaceToken("com.solviren.puremode.servicemgr.IPureModeManager");
            _data.writeString(name);
            _data.writeStrongBinder(binder);
            // Flags of 0 make this a blocking two-way call, so the reply is filled before transact
            // returns.
            remote.transact(1, _data, _reply, 0);
            // Rethrows an exception the stub wrote into the reply; it must be read before any
            // result value.
            _reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public IBinder getService(String name) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.solviren.puremode.servicemgr.IPureModeManager");
            _data.writeString(name);
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            IBinder _result = _reply.readStrongBinder();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getServiceName() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.solviren.puremode.servicemgr.IPureModeManager");
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            String _result = _reply.readString();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int getState() throws RemoteException {
        int _result = 0;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.solviren.puremode.servicemgr.IPureModeManager");
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readInt();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) throws RemoteException {
        // The boolean travels as an int: true becomes 1 and false 0, and the stub reads any
        // nonzero value as true.
        int i = 0;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.solviren.puremode.servicemgr.IPureModeManager");
            if (enabled) {
                i = 1;
            }
            _data.writeInt(i);
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public List getPackages(int typeFlags) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.solviren.puremode.servicemgr.IPureModeManager");
            _data.writeInt(typeFlags);
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
            // Builds a new PackageInfo list from what the stub wrote with writeTypedList; a null
            // list written there comes back as null.
            List _result = _reply.createTypedArrayList(PackageInfo.CREATOR);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
