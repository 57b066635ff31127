/*
 * Client side of NotifyCenterCallback. Each call packs the interface token and an optional
 * NotificationRecord into a Parcel. It sends that Parcel to the remote binder under the matching
 * transaction code from NotifyCenterCallbackStub, then reads back either a rethrown exception or
 * an int.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class NotifyCenterCallbackProxy implements NotifyCenterCallback{

	private IBinder remote;

    NotifyCenterCallbackProxy(IBinder remote) {
        this.remote = remote;
    }
    
    @Override
    public IBinder asBinder() {
        return remote;
    }

	@Override
	public int onNotificationPosted(NotificationRecord record)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken(NotifyCenterCallbackStub.DESCRIPTOR);
            // A leading 1 or 0 marks whether a record follows, so the stub can rebuild null: it
            // calls createFromParcel only when it reads a non-zero int.
            if (record != null) {
                _data.writeInt(1);
                record.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            remote.transact(NotifyCenterCallbackStub.TRANSACTION_onNotificationPosted, _data, _reply, 0);
            // readException must come before readInt, because it rethrows an exception that the
            // remote side wrote in place of a result.
            _reply.readException();
            _result = _reply.readInt();
        }
        finally {
            // Both parcels go back to the pool in finally, even when transact or readException
            // throws.
            _reply.recycle();
            _data.recycle();
        }
        return _result;
	}

	@Override
	public int onNotificationRemoved(NotificationRecord record)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken(NotifyCenterCallbackStub.DESCRIPTOR);
            if (record != null) {
                _data.writeInt(1);
                record.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            remote.transact(NotifyCenterCallbackStub.TRANSACTION_onNotificationRemoved, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readInt();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
	}

	
}
