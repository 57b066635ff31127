/*
 * Sends onResult calls across a binder one-way; the parcel is filled in the order the stub reads
 * it and is always recycled.
 */
package com.solviren.master.adblock.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The app's log callback as another process reaches it: KmCallbackStub.asInterface hands this out
 * for a binder that is not local. It writes the interface token, 0 or 1 for a missing or present
 * Bundle, then the Bundle, and sends code 1 one-way, as KmCallbackStub reads it.
 */
class KmCallbackProxy implements KmCallback {
    private final IBinder remote;

    KmCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.solviren.master.adblock.service.IKmCallback");
            // The leading 1 or 0 lets the reader tell a null Bundle from a present one before it
            // reads any Bundle data.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // With FLAG_ONEWAY the call returns without waiting and no reply parcel is needed, so
            // null is passed. The finally block recycles the parcel even if transact throws.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
