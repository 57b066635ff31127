/*
 * Server side of the notification-clean service: a subclass implements the interface methods, and
 * onTransact decodes each numbered transaction, checks the interface token, calls the matching
 * method, then writes a no-exception marker followed by any result. Arguments are read in the
 * order INotifyCleanLocalServiceProxy writes them. asInterface turns a binder a client received
 * into an INotifyCleanLocalService: the local object itself within one process, or a proxy
 * otherwise.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public abstract class INotifyCleanLocalServiceStub extends Binder implements INotifyCleanLocalService
{

  public INotifyCleanLocalServiceStub()
  {
    // Binding this object to the descriptor lets queryLocalInterface in asInterface return it
    // directly within the process.
    attachInterface(this, "com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
  }

  public static INotifyCleanLocalService asInterface(IBinder ibinder)
  {
    // A null binder yields null, so callers must check the result.
    if (ibinder == null)
    {
      return null;
    }
    IInterface iinterface = ibinder.queryLocalInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
    // The instanceof check rejects a local object that uses this descriptor but has another type;
    // such binders, and those in other processes, are wrapped in the proxy.
    if (iinterface != null && (iinterface instanceof INotifyCleanLocalService))
    {
      return (INotifyCleanLocalService) iinterface;
    } else
    {
      return new INotifyCleanLocalServiceProxy(ibinder);
    }
  }

  public IBinder asBinder()
  {
    return this;
  }


  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean result = true;
    switch (code) {
      // IBinder.INTERFACE_TRANSACTION: replies with the descriptor without checking any token.
      case 1598968902:
        reply.writeString("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        break;
      case 1:
        // Each case checks the token first; a mismatched or missing token throws before any method
        // runs.
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        IBinder _result = getBinder();
        // writeNoException must come before the result, because the proxy calls readException
        // before reading the value.
        reply.writeNoException();
        reply.writeStrongBinder(_result);
        break;
      case 2:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        // Any nonzero int becomes true, matching the 1 or 0 the proxy writes.
        boolean _arg0 = data.readInt() != 0;
        long _arg1 = data.readLong();
        boolean _result2 = scheduleClean(_arg0, _arg1);
        reply.writeNoException();
        // true and false are sent back as 1 and 0.
        reply.writeInt(_result2 ? 1 : 0);
        break;
      case 3:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        boolean _result3 = isAutoClean();
        reply.writeNoException();
        reply.writeInt(_result3 ? 1 : 0);
        break;
      case 4:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        Map _result4 = getNotifyStats();
        reply.writeNoException();
        // writeMap pairs with the proxy's readHashMap, so keys and values must be types Parcel can
        // write.
        reply.writeMap(_result4);
        break;
      case 5:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        String _arg01 = data.readString();
        int _arg12 = data.readInt();
        int _result5 = queryPackageState(_arg01, _arg12);
        reply.writeNoException();
        reply.writeInt(_result5);
        break;
      case 6:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        // The observer arrives as a binder; asInterface wraps it in
        // INotifyCleanLocalServiceObserverProxy when it lives in another process, or gives null if
        // none was sent.
        registerObserver(INotifyCleanLocalServiceObserverStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      case 7:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        boolean _result8 = isListening();
        reply.writeNoException();
        reply.writeInt(_result8 ? 1 : 0);
        break;
      case 8:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        String arg0 = data.readString();
        addIgnoredPackage(arg0);
        reply.writeNoException();
        break;
      case 9:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        refreshNotifications();
        reply.writeNoException();
        break;
      case 10:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        long aLong = data.readLong();
        setInterval(aLong);
        reply.writeNoException();
        break;
      case 11:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        Map packageStats = getPackageStats();
        reply.writeNoException();
        reply.writeMap(packageStats);
        break;
      case 12:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        boolean _result13 = isNotificationEnabled();
        reply.writeNoException();
        reply.writeInt(_result13 ? 1 : 0);
        break;
      case 13:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        boolean _result14 = isServiceActive();
        reply.writeNoException();
        reply.writeInt(_result14 ? 1 : 0);
        break;
      case 14:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        boolean _result15 = isPaused();
        reply.writeNoException();
        reply.writeInt(_result15 ? 1 : 0);
        break;
      case 15:
        data.enforceInterface("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
        boolean _result16 = isSupported();
        reply.writeNoException();
        reply.writeInt(_result16 ? 1 : 0);
        break;
      default:
        // Unknown codes fall through to Binder's own handling, which decides the returned result.
        result = super.onTransact(code, data, reply, flags);
    }
    return result;
  }
}
