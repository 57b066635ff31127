/*
 * Client side of the notify center binder interface. Each method writes the interface token and
 * its arguments into a Parcel, makes a blocking transact with the matching TRANSACTION_ code,
 * rethrows any exception the remote side reported, and then reads the result. The order and types
 * written must match what AlphaServiceStub.onTransact reads for the same code; otherwise the
 * remote side misreads the data.
 */
package com.solviren.masterlib.notifycenter.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
  *通知中心服务binder接口的远程代理
  */
class AlphaServiceProxy implements AlphaServiceInterface
{
    /**
     * Binder of the service side; every call goes through it, and asBinder hands it back.
     */
    private IBinder remote;

    AlphaServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public boolean setNotifyCenterEnabled(boolean isOn) throws RemoteException {
        Parcel data = Parcel.obtain();
        // Both parcels come from the pool and are recycled in finally, even when transact or
        // readException throws.
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(AlphaServiceStub.DESCRIPTOR);
            // The boolean travels as an int: true becomes 1 and false becomes 0. The stub reads
            // any nonzero value as true.
            data.writeInt((isOn) ? 1 : 0);
            // Flags 0 makes this a two-way call that blocks until the reply is filled.
            remote.transact(AlphaServiceStub.TRANSACTION_setNotifyCenterEnabled, data, reply, 0);
            // Must run before readInt, because the stub writes the no-exception marker ahead of
            // the result; a remote exception is rethrown from here.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setCollectCountListener(CollectCountListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(AlphaServiceStub.DESCRIPTOR);
            // A null listener is sent as a null binder. The stub's asInterface turns that back
            // into null, which clears the listener on the service side.
            data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
            remote.transact(AlphaServiceStub.TRANSACTION_setCollectCountListener, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setDealListener(NotifyCenterDealListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(AlphaServiceStub.DESCRIPTOR);
            data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
            remote.transact(AlphaServiceStub.TRANSACTION_setDealListener, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void resetNotifyCenter() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(AlphaServiceStub.DESCRIPTOR);
            remote.transact(AlphaServiceStub.TRANSACTION_resetNotifyCenter, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void ping() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(AlphaServiceStub.DESCRIPTOR);
            remote.transact(AlphaServiceStub.TRANSACTION_ping, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void updateHeader(int headerClick) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(AlphaServiceStub.DESCRIPTOR);
            data.writeInt(headerClick);
            remote.transact(AlphaServiceStub.TRANSACTION_updateHeader, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
