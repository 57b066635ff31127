/*
 * Client side of the notification-clean service. Each method writes the interface token and its
 * arguments into a fresh Parcel, sends a numbered transaction to the remote binder, rethrows any
 * remote exception through readException, then reads the typed result. Codes 1 through 15 must
 * line up with the switch in INotifyCleanLocalServiceStub.onTransact, and arguments must be
 * written in the order the stub reads them. Booleans travel as ints, and any nonzero value means
 * true. Results are read before the finally block recycles both parcels.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

class INotifyCleanLocalServiceProxy implements INotifyCleanLocalService
{
  /**
   * Binder of the service; every transaction goes through it, and asBinder hands it back
   * unchanged.
   */
  private IBinder remote;

  INotifyCleanLocalServiceProxy(IBinder iBinder)
  {
    remote = iBinder;
  }

  public IBinder asBinder()
  {
    return remote;
  }

  public IBinder getBinder() throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    Parcel parcel2 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      // Code 1 with flags 0 blocks until the service replies.
      remote.transact(1, parcel, parcel2, 0);
      parcel2.readException();
      // Yields null if the service returned no binder.
      return parcel2.readStrongBinder();
    } finally
    {
      parcel2.recycle();
      parcel.recycle();
    }
  }

  public boolean scheduleClean(boolean flag, long l) throws RemoteException
  {
    boolean flag1 = true;
    Parcel parcel = Parcel.obtain();
    Parcel parcel2 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      // isAll is sent as 1 or 0, which the stub decodes with readInt() != 0.
      int i;
      if (flag)
        i = 1;
      else
        i = 0;
      parcel.writeInt(i);
      // lastTime follows the flag; the stub reads an int and then a long, so swapping these writes
      // would misread both values.
      parcel.writeLong(l);
      remote.transact(2, parcel, parcel2, 0);
      parcel2.readException();
      // Any nonzero reply counts as true: 1 gives true and 0 gives false.
      i = parcel2.readInt();
      if (i == 0)
        flag1 = false;
      return flag1;
    } finally
    {
      parcel2.recycle();
      parcel.recycle();
    }
  }

  public boolean isAutoClean() throws RemoteException
  {
    boolean flag = false;
    Parcel parcel = Parcel.obtain();
    Parcel parcel2 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      remote.transact(3, parcel, parcel2, 0);
      parcel2.readException();
      int i = parcel2.readInt();
      if (i != 0)
        flag = true;
      return flag;
    } finally
    {
      parcel2.recycle();
      parcel.recycle();
    }
  }

  public Map getNotifyStats() throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    Parcel parcel2 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      remote.transact(4, parcel, parcel2, 0);
      parcel2.readException();
      // The proxy's class loader is passed so that map values of the app's own types can be
      // unmarshalled; the stub writes the map with writeMap, which readHashMap reverses.
      return parcel2.readHashMap(getClass().getClassLoader());
    } finally
    {
      parcel2.recycle();
      parcel.recycle();
    }
  }

  public int queryPackageState(String s, int i) throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    Parcel parcel2 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      // Package name first, then the int, in the order the stub reads them for code 5.
      parcel.writeString(s);
      parcel.writeInt(i);
      remote.transact(5, parcel, parcel2, 0);
      parcel2.readException();
      // The argument variable is reused to hold the service's int reply.
      i = parcel2.readInt();
      return i;
    } finally
    {
      parcel2.recycle();
      parcel.recycle();
    }
  }

  public void registerObserver(INotifyCleanLocalServiceObserver observer) throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    Parcel parcel2 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      IBinder iBinder;
      // A null observer is sent as a null binder; the stub's asInterface then yields null and
      // passes that to registerObserver.
      if (observer != null)
        iBinder = observer.asBinder();
      else
        iBinder = null;
      // Sending the binder rather than a copy lets the service call back into this process through
      // the observer's stub.
      parcel.writeStrongBinder(iBinder);
      remote.transact(6, parcel, parcel2, 0);
      parcel2.readException();
      return;
    } finally
    {
      parcel2.recycle();
      parcel.recycle();
    }
  }

  public boolean isListening() throws RemoteException
  {
    boolean flag = false;
    Parcel parcel = Parcel.obtain();
    Parcel parcel2 = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      remote.transact(7, parcel, parcel2, 0);
      parcel2.readException();
      int i = parcel2.readInt();
      if (i != 0)
        flag = true;
      return flag;
    } finally
    {
      parcel2.recycle();
      parcel.recycle();
    }
  }


  public void addIgnoredPackage(String pkg) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      parcel.writeString(pkg);
      // Code 8 carries only the package name, and no reply value is read.
      remote.transact(8, parcel, reply, 0);
      reply.readException();
    } finally
    {
      reply.recycle();
      parcel.recycle();
    }
  }

  public void refreshNotifications() throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      // Code 9 has no arguments or result, yet the reply still carries the exception status.
      remote.transact(9, parcel, reply, 0);
      reply.readException();
    } finally
    {
      reply.recycle();
      parcel.recycle();
    }
  }

  public void setInterval(long interval) throws RemoteException
  {

    Parcel parcel = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      // The interval goes out as a raw long, with no range check on this side.
      parcel.writeLong(interval);
      remote.transact(10, parcel, reply, 0);
      reply.readException();
    } finally
    {
      reply.recycle();
      parcel.recycle();
    }
  }

  public Map getPackageStats() throws RemoteException {
    Parcel parcel = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      remote.transact(11, parcel, reply, 0);
      reply.readException();
      // Decoded the same way as getNotifyStats, under transaction 11.
      return reply.readHashMap(getClass().getClassLoader());
    } finally
    {
      reply.recycle();
      parcel.recycle();
    }
  }

  public boolean isNotificationEnabled() throws RemoteException
  {
    boolean result = false;
    Parcel parcel = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      remote.transact(12, parcel, reply, 0);
      reply.readException();
      // If transact or readException throws, the exception propagates and nothing is returned;
      // otherwise only a 0 reply leaves result false.
      int value = reply.readInt();
      if (value != 0)
      {
        result = true;
      }
    } finally
    {
      reply.recycle();
      parcel.recycle();
    }
    return result;
  }
  /**
   * Codes 13, 14 and 15 follow the same int-to-boolean pattern as isNotificationEnabled.
   */
  public boolean isServiceActive() throws RemoteException {
    boolean result = false;
    Parcel parcel = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      remote.transact(13, parcel, reply, 0);
      reply.readException();
      int value = reply.readInt();
      if (value != 0)
      {
        result = true;
      }
    } finally
    {
      reply.recycle();
      parcel.recycle();
    }
    return result;
  }

  public boolean isPaused() throws RemoteException {
    boolean result = false;
    Parcel parcel = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      remote.transact(14, parcel, reply, 0);
      reply.readException();
      int value = reply.readInt();
      if (value != 0)
      {
        result = true;
      }
    } finally
    {
      reply.recycle();
      parcel.recycle();
    }
    return result;
  }

  public boolean isSupported() throws RemoteException {
    boolean result = false;
    Parcel parcel = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      parcel.writeInterfaceToken("com.solviren.kingmaster.toolbox.notifyclean.service.INotifyCleanLocalService");
      remote.transact(15, parcel, reply, 0);
      reply.readException();
      int value = reply.readInt();
      if (value != 0)
      {
        result = true;
      }
    } finally
    {
      reply.recycle();
      parcel.recycle();
    }
    return result;
  }
}
