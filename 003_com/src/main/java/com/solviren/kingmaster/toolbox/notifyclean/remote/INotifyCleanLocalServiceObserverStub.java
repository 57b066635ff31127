/*
 * Receiving side of the observer callback: a subclass implements onNotifyCountChanged, and
 * onTransact unpacks transaction 1 into that call. asInterface turns a raw binder into an
 * observer, returning the local object itself within one process and wrapping it in
 * INotifyCleanLocalServiceObserverProxy otherwise.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class INotifyCleanLocalServiceObserverStub extends Binder implements  INotifyCleanLocalServiceObserver {

    public INotifyCleanLocalServiceObserverStub(){
      // Attaching the descriptor is what lets queryLocalInterface in asInterface find this object
      // when caller and observer share a process.
      attachInterface(this, "com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalServiceObserver");
    }

    public static INotifyCleanLocalServiceObserver asInterface(IBinder ibinder){
        if(ibinder == null)
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalServiceObserver");
        if(iinterface != null && (iinterface instanceof INotifyCleanLocalServiceObserver))
        {
            return (INotifyCleanLocalServiceObserver)iinterface;
        } else
        {
            return new INotifyCleanLocalServiceObserverProxy(ibinder);
        }
    }

    public IBinder asBinder()
    {
      return this;
    }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean result = true;
    switch (code) {
      // This value is IBinder.INTERFACE_TRANSACTION, which asks for the interface name.
      case 1598968902:
        reply.writeString("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalServiceObserver");
        break;
      case 1:
        // Throws if the caller's token differs from this descriptor, so both sides must use the
        // identical string.
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalServiceObserver");
        int _arg0 = data.readInt();
        onNotifyCountChanged(_arg0);
        reply.writeNoException();
        break;
      default:
        result = super.onTransact(code, data, reply, flags);
    }
    return result;

  }

}
