/*
 * Forwards onNotifyCountChanged to another process: the count is written into a Parcel and sent as
 * transaction 1 to the remote binder, where INotifyCleanLocalServiceObserverStub decodes it.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/* package-private */class INotifyCleanLocalServiceObserverProxy implements INotifyCleanLocalServiceObserver {
    private IBinder remote;

    /* package-private */
    INotifyCleanLocalServiceObserverProxy(IBinder iBinder)
    {
        remote = iBinder;
    }

    public IBinder asBinder()
    {
      return remote;
    }

    public void onNotifyCountChanged(int notifyCount) throws RemoteException
    {
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try
      {
        parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalServiceObserver");
        parcel.writeInt(notifyCount);
        // Flags 0 make the call wait for the reply, so readException can rethrow whatever the
        // observer threw.
        remote.transact(1, parcel, reply, 0);
        reply.readException();
      } finally
      {
        reply.recycle();
        parcel.recycle();
      }
    }
}
