/*
 * Server-side base of the IPermissionService Binder protocol. The constructor registers the object
 * under the interface descriptor, so asInterface returns it directly to same-process callers and
 * wraps any other binder in a PermissionServiceProxy. onTransact checks the token and decodes the
 * arguments by transaction code, in the order the proxy writes them. It calls the abstract
 * methods, which PermissionServiceImpl implements, and writes a no-exception marker plus any
 * result.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

public abstract class PermissionServiceStub extends Binder
  implements IPermissionService
{
  public PermissionServiceStub()
  {
    // Attaching makes queryLocalInterface with this descriptor return this object, which is how
    // asInterface skips marshalling inside one process.
    attachInterface(this, "com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
  }

  public static IPermissionService asInterface(IBinder binder)
  {
    // A null binder yields null rather than a proxy.
    if (binder == null)
      return null;
    IInterface local = binder.queryLocalInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
    // A local object means the caller is in the same process and uses it directly; otherwise every
    // call is marshalled through a proxy.
    if ((local != null) && ((local instanceof IPermissionService)))
      return (IPermissionService)local;
    return new PermissionServiceProxy(binder);
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // true tells Binder that the code was handled; only the default branch can change it.
    boolean result = true;
    switch (code)
    {
    case 1:
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      setCallback(data.readStrongBinder());
      reply.writeNoException();
      break;
    case 2:
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      setEnabled(data.readInt() != 0);
      reply.writeNoException();
      break;
    case 3:
    {
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // The result is written after the no-exception marker, matching the proxy's readException
      // followed by readInt.
      boolean running = isRunning();
      reply.writeNoException();
      reply.writeInt(running ? 1 : 0);
      break;
    }
    case 4:
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // A non-zero leading int means a parcelled item follows and is rebuilt through CREATOR; 0
      // passes null to the method.
      addItem(data.readInt() != 0 ? (PermissionTableItem)PermissionTableItem.CREATOR.createFromParcel(data) : null);
      reply.writeNoException();
      break;
    case 5:
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      updateItem(data.readInt() != 0 ? (PermissionTableItem)PermissionTableItem.CREATOR.createFromParcel(data) : null);
      reply.writeNoException();
      break;
    case 6:
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // Same presence flag as for items, with the table rebuilt through PermissionTable.CREATOR.
      setPermissionTable(data.readInt() != 0 ? (PermissionTable)PermissionTable.CREATOR.createFromParcel(data) : null);
      reply.writeNoException();
      break;
    case 7:
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      removeItem(data.readInt() != 0 ? (PermissionTableItem)PermissionTableItem.CREATOR.createFromParcel(data) : null);
      reply.writeNoException();
      break;
    case 8:
    {
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      boolean working = isWorking();
      reply.writeNoException();
      reply.writeInt(working ? 1 : 0);
      break;
    }
    case 9:
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      // Java evaluates arguments left to right, so the reads run int, int, int, long, long, in the
      // same order the proxy writes them.
      setConfig(data.readInt() != 0, data.readInt(), data.readInt() != 0, data.readLong(), data.readLong());
      reply.writeNoException();
      break;
    case 10:
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      wakeUp();
      reply.writeNoException();
      break;
    case 11:
      data.enforceInterface("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      startWatcher();
      reply.writeNoException();
      break;
    // Binder's INTERFACE_TRANSACTION code: the reply holds only the descriptor string, with no
    // token check and no exception marker.
    case 1598968902:
      reply.writeString("com.solviren.kingmaster.toolbox.permission.service.IPermissionService");
      break;
    default:
      // Unknown codes go to Binder's own handling, which also decides the return value.
      result = super.onTransact(code, data, reply, flags);
      break;
    }
    return result;
  }
}
