/*
 * Client proxy for CollectCountListener. getCollectCount sends an empty request with the stub's
 * token and code, rethrows any remote exception, and reads back one int. Both parcels are recycled
 * in finally.
 */
package com.solviren.masterlib.notifycenter.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class CollectCountListenerProxy implements CollectCountListener
{
    private IBinder remote;

    CollectCountListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public int getCollectCount() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CollectCountListenerStub.DESCRIPTOR);
            remote.transact(CollectCountListenerStub.TRANSACTION_getCollectCount, data, reply, 0);
            reply.readException();
            // Read only after readException, matching the stub, which writes the marker before the
            // int.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
