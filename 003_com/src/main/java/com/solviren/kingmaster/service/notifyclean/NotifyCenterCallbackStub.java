/*
 * Server side of NotifyCenterCallback: a subclass implements the two callbacks. onTransact unpacks
 * each incoming Parcel, calls the matching method, and writes a no-exception marker followed by
 * the int result. asInterface gives callers the local object when the binder lives in this
 * process, and otherwise a NotifyCenterCallbackProxy that marshals calls across processes.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NotifyCenterCallbackStub extends Binder implements NotifyCenterCallback{

	/**
	 * Must equal the token the proxy writes, since enforceInterface rejects any transaction whose
	 * token differs.
	 */
	static final String DESCRIPTOR = "com.solviren.kingmaster.service.notifyclean.INotifyCenterCallback";
	
	/**
	 * IBinder.FIRST_CALL_TRANSACTION is 1, so the two codes are 1 and 2; proxy and stub must agree
	 * on both.
	 */
	static final int TRANSACTION_onNotificationPosted = (IBinder.FIRST_CALL_TRANSACTION + 0);

	static final int TRANSACTION_onNotificationRemoved = (IBinder.FIRST_CALL_TRANSACTION + 1);
	
	public NotifyCenterCallbackStub() {
        this.attachInterface(this, DESCRIPTOR);
    }
    
    public static NotifyCenterCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // queryLocalInterface finds the object attached in the constructor only within the same
        // process; otherwise calls go through a proxy.
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin != null && iin instanceof NotifyCenterCallback) {
            return (NotifyCenterCallback) iin;
        }
        return new NotifyCenterCallbackProxy(obj);
    }
	
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
        case INTERFACE_TRANSACTION:
            reply.writeString(DESCRIPTOR);
            return true;
        case TRANSACTION_onNotificationPosted: {
            data.enforceInterface(DESCRIPTOR);
            NotificationRecord _arg0 = null;
            if (data.readInt() != 0) {
                _arg0 = NotificationRecord.CREATOR.createFromParcel(data);
            } 
            int _result = this.onNotificationPosted(_arg0);
            reply.writeNoException();
            reply.writeInt(_result);
            return true;
        }
        case TRANSACTION_onNotificationRemoved: {
            data.enforceInterface(DESCRIPTOR);
            NotificationRecord _arg0 = null;
            if (data.readInt() != 0) {
                _arg0 = NotificationRecord.CREATOR.createFromParcel(data);
            } 
            int _result = this.onNotificationRemoved(_arg0);
            reply.writeNoException();
            reply.writeInt(_result);
            return true;
        }
    }
        return super.onTransact(code, data, reply, flags);
    }

}
