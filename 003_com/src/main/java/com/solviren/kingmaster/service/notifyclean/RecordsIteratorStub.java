package com.solviren.kingmaster.service.notifyclean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder side of RecordsIterator: the local object in-process, else the remote binder as is.
 */
public abstract class RecordsIteratorStub extends Binder implements RecordsIterator {

    static final String DESCRIPTOR = "com.solviren.kingmaster.service.notifyclean.IRecordsIterator";

    public RecordsIteratorStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static RecordsIterator asInterface(final IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof RecordsIterator) {
            return (RecordsIterator) iin;
        }
        return new RecordsIterator() {
            public IBinder asBinder() {
                return obj;
            }
        };
    }

    public IBinder asBinder() {
        return this;
    }
}
