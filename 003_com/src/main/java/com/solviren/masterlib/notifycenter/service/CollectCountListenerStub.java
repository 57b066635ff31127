/*
 * Receiving side of CollectCountListener, where a subclass supplies getCollectCount. The
 * constructor registers this object under DESCRIPTOR. asInterface returns the local object in the
 * same process, or wraps a remote binder in CollectCountListenerProxy. onTransact answers
 * TRANSACTION_getCollectCount by writing the no-exception marker and then the int.
 */
package com.solviren.masterlib.notifycenter.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CollectCountListenerStub extends Binder implements CollectCountListener
{
    /**
     * Must equal the token the proxy writes; enforceInterface checks it, and queryLocalInterface
     * finds the local object by it.
     */
    static final String DESCRIPTOR = "com.solviren.masterlib.notifycenter.service.IMediatorNCleanCollectCountListener";

    static final int TRANSACTION_getCollectCount = 1;

    /**
     * Construct the stub and attach it to the interface.
     */
    public CollectCountListenerStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an CollectCountListener interface,
     * generating a proxy if needed.
     */
    public static CollectCountListener asInterface(IBinder obj) {
        // A null binder maps to null, so a cleared listener stays null after AlphaServiceStub
        // reads it.
        if ((obj == null)) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
        if (((iInterface != null)) && (iInterface instanceof CollectCountListener)) {
            return ((CollectCountListener) iInterface);
        }
        return new CollectCountListenerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_getCollectCount: {
                data.enforceInterface(DESCRIPTOR);
                int result = this.getCollectCount();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

}
