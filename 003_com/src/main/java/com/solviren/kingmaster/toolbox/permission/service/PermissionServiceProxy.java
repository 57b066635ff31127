/*
 * Client side of the IPermissionService Binder protocol, returned by
 * PermissionServiceStub.asInterface when the binder is not a local object. Each method writes the
 * interface token and its arguments into pooled Parcels and calls transact with the method's code.
 * It then rethrows any exception the remote side reported and, for the two queries, reads an int
 * result. The codes and argument order must match PermissionServiceStub.onTransact: setCallback 1,
 * setEnabled 2, isRunning 3, addItem 4, updateItem 5, setPermissionTable 6, removeItem 7,
 * isWorking 8, setConfig 9, wakeUp 10, startWatcher 11.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

class PermissionServiceProxy
  implements IPermissionService
{
  /**
   * Remote binder of the service. Every transact passes flags 0, so each call is synchronous and
   * blocks until the other side has replied.
   */
  private IBinder remote;

  PermissionServiceProxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public void addItem(PermissionTableItem item)
    throws RemoteException
  {
    // Both parcels come from the pool and are recycled in the finally block, even when transact or
    // readException throws.
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      // The stub checks this token with enforceInterface before reading anything, and a mismatch
      // makes the call fail on the remote side.
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // A leading 1 or 0 tells the stub whether an item follows, so null travels as null; for
      // example addItem(null) sends only the token and 0.
      if (item != null)
      {
        data.writeInt(1);
        item.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(4, data, reply, 0);
      // Rethrows an exception the stub wrote into the reply; each stub case writes the
      // no-exception marker after a normal return, so the call simply completes.
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public boolean isRunning()
    throws RemoteException
  {
    boolean result = false;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      this.remote.transact(3, data, reply, 0);
      reply.readException();
      // The stub writes 1 for true and 0 for false after the no-exception marker; any non-zero
      // value counts as true here.
      int value = reply.readInt();
      if (value != 0)
        result = true;
      return result;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public boolean isWorking()
    throws RemoteException
  {
    boolean result = false;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      this.remote.transact(8, data, reply, 0);
      reply.readException();
      int value = reply.readInt();
      if (value != 0)
        result = true;
      return result;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void removeItem(PermissionTableItem item)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      if (item != null)
      {
        data.writeInt(1);
        item.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(7, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void setCallback(IBinder callback)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // The binder object itself is written, so the service receives a live handle it can call
      // back through.
      data.writeStrongBinder(callback);
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void setConfig(boolean enabled, int mode, boolean autoStart, long timeout, long interval)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // Booleans travel as ints 1/0. The write order enabled, mode, autoStart, timeout, interval
      // must equal the read order in onTransact case 9.
      data.writeInt(enabled ? 1 : 0);
      data.writeInt(mode);
      data.writeInt(autoStart ? 1 : 0);
      data.writeLong(timeout);
      data.writeLong(interval);
      this.remote.transact(9, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void setEnabled(boolean enabled)
    throws RemoteException
  {
    // Stays 0 for false and becomes 1 only for true, matching the stub's readInt() != 0 test.
    int value = 0;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      if (enabled)
        value = 1;
      data.writeInt(value);
      this.remote.transact(2, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void setPermissionTable(PermissionTable table)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // Uses the same presence flag as the item methods, followed by the table's own
      // writeToParcel.
      if (table != null)
      {
        data.writeInt(1);
        table.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(6, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void startWatcher()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // Carries only the interface token; the server starts the watcher and replies with the
      // no-exception marker.
      this.remote.transact(11, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void updateItem(PermissionTableItem item)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      if (item != null)
      {
        data.writeInt(1);
        item.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(5, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void wakeUp()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // Carries only the token; on the server this wakes threads waiting on the shared
      // configuration object.
      this.remote.transact(10, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
