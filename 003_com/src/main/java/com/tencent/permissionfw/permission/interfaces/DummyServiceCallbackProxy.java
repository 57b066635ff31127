/*
 * Forwards each DummyServiceCallback call across a remote IBinder, using the transaction codes
 * defined in DummyServiceCallbackStub. The asked, undef and query calls wait for a reply and
 * decode a PermissionIpcResult from it, while accepted, aborted and ignore are sent one-way. Every
 * method sends the caller's Parcel as the request; the locally obtained parcel only gets the
 * interface token and is recycled afterwards.
 */
package com.tencent.permissionfw.permission.interfaces;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.permissionfw.permission.export.PermissionIpcResult;

class DummyServiceCallbackProxy implements DummyServiceCallback {

    /**
     * Binder of the receiving stub; asBinder returns it as is.
     */
    private IBinder remote;

    DummyServiceCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public PermissionIpcResult onRequestAsked(Parcel data) throws RemoteException{
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.permissionfw.permission.interfaces.IDummyServiceCallbackV2");

            // The caller's data parcel is transmitted as given, so the caller must already have
            // written the interface token and the arguments that the stub's enforceInterface and
            // handlers expect; flags 0 makes this a blocking call.
            remote.transact(DummyServiceCallbackStub.TRANSACTION_onRequestAsked, data, _reply, 0);
            // readException rethrows any exception the stub recorded in the reply before the
            // result is decoded.
            _reply.readException();
            PermissionIpcResult result = PermissionIpcResult.fromParcel(_reply);
            return result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onRequestAccepted(Parcel data) throws RemoteException{
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.permissionfw.permission.interfaces.IDummyServiceCallbackV2");

            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the stub to
            // handle the call.
            remote.transact(DummyServiceCallbackStub.TRANSACTION_onRequestAccepted, data, _reply, 1);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onRequestAborted(Parcel data) throws RemoteException{
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.permissionfw.permission.interfaces.IDummyServiceCallbackV2");

            remote.transact(DummyServiceCallbackStub.TRANSACTION_onRequestAborted, data, _reply, 1);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onRequestIgnore(Parcel data) throws RemoteException{
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.permissionfw.permission.interfaces.IDummyServiceCallbackV2");

            remote.transact(DummyServiceCallbackStub.TRANSACTION_onRequestIgnore, data, _reply, 1);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public PermissionIpcResult onRequestUndef(Parcel data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.permissionfw.permission.interfaces.IDummyServiceCallbackV2");
            remote.transact(DummyServiceCallbackStub.TRANSACTION_onRequestUndef, data, _reply, 0);
            _reply.readException();

            PermissionIpcResult result = PermissionIpcResult.fromParcel(_reply);
            return result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public PermissionIpcResult onRequestQuery(Parcel data, Parcel reply) throws RemoteException{
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.permissionfw.permission.interfaces.IDummyServiceCallbackV2");

            // Unlike the other calls, the result lands in the caller-supplied reply parcel, which
            // the finally block recycles, so the caller must not use or recycle it again after
            // this returns.
            remote.transact(DummyServiceCallbackStub.TRANSACTION_onRequestQuery, data, reply, 0);
            reply.readException();
            PermissionIpcResult result = PermissionIpcResult.fromParcel(reply);
            return result;
        } finally {
            reply.recycle();
            _data.recycle();
        }
    }
}
