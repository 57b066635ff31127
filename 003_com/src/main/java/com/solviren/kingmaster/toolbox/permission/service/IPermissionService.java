/*
 * Declares the Binder contract of the permission service: table edits, two state queries,
 * configuration, a callback binder, a wake-up and a watcher start. PermissionServiceProxy
 * implements it by packing each call into a Parcel under a fixed transaction code.
 * PermissionServiceStub decodes those codes and calls the same method on the local object. Adding,
 * removing or reordering a method here must therefore be matched in both classes.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

public interface IPermissionService extends IInterface
{
  public abstract void addItem(PermissionTableItem item)
    throws RemoteException;

  public abstract boolean isRunning()
    throws RemoteException;

  public abstract boolean isWorking()
    throws RemoteException;

  public abstract void removeItem(PermissionTableItem item)
    throws RemoteException;

  public abstract void setCallback(IBinder callback)
    throws RemoteException;

  public abstract void setConfig(boolean enabled, int mode, boolean autoStart, long timeout, long interval)
    throws RemoteException;

  public abstract void setEnabled(boolean enabled)
    throws RemoteException;

  public abstract void setPermissionTable(PermissionTable table)
    throws RemoteException;

  public abstract void startWatcher()
    throws RemoteException;

  public abstract void updateItem(PermissionTableItem item)
    throws RemoteException;

  public abstract void wakeUp()
    throws RemoteException;
}
