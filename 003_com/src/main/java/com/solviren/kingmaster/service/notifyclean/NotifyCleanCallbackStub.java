/*
 * Lets a callback object cross processes: a subclass instance registers itself under DESCRIPTOR,
 * and asInterface turns a received binder back into a NotifyCleanCallback.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder side of NotifyCleanCallback: the local object in-process, else the remote binder as is.
 */
public abstract class NotifyCleanCallbackStub extends Binder implements NotifyCleanCallback {

    static final String DESCRIPTOR = "com.solviren.kingmaster.service.notifyclean.INotifyCleanCallback";

    public NotifyCleanCallbackStub() {
        // attachInterface makes queryLocalInterface on this binder return this object, which is
        // the case asInterface checks first.
        attachInterface(this, DESCRIPTOR);
    }

    public static NotifyCleanCallback asInterface(final IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof NotifyCleanCallback) {
            return (NotifyCleanCallback) iin;
        }
        // The interface has no methods to forward, so the wrapper only keeps the binder and lets
        // it be passed on again, for example to registerFilter.
        return new NotifyCleanCallback() {
            public IBinder asBinder() {
                return obj;
            }
        };
    }

    public IBinder asBinder() {
        return this;
    }
}
