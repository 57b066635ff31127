/*
 * Turns PermissionClient calls into Binder transactions on the given remote object. Every method
 * goes through call, which writes the interface token and the arguments in order, sends the fixed
 * code and rethrows any exception the other side wrote. The stub must read the same token and
 * argument order for each code, so changing a method's arguments here needs the same change there.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of PermissionClient for a client in another process: codes 1 to 5, as
 * PermissionClientStub reads them.
 */
class PermissionClientProxy implements PermissionClient {
    private static final String DESCRIPTOR = "com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.IPermissionClient";
    private final IBinder remote;

    PermissionClientProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends code with the arguments (String or Integer, in order) and waits for the reply. */
    private void call(int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            for (Object arg : args) {
                if (arg instanceof Integer) {
                    data.writeInt((Integer) arg);
                } else {
                    data.writeString((String) arg);
                }
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void refreshTable() throws RemoteException {
        call(1);
    }

    @Override
    public void refreshPackage(String s) throws RemoteException {
        call(2, s);
    }

    @Override
    public void setPermissionState(int i, int j, int k) throws RemoteException {
        call(3, i, j, k);
    }

    @Override
    public void clearCache() throws RemoteException {
        call(4);
    }

    @Override
    public void startScan() throws RemoteException {
        call(5);
    }
}
