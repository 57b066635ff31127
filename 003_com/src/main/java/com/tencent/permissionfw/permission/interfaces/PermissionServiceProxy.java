/*
 * Client side of a Binder interface for a permission service. Each call obtains a request and a
 * reply Parcel, writes the header int 20100404 and the interface token, appends its arguments,
 * calls transact with a fixed code and recycles both parcels in finally. PermissionServiceStub
 * reads the same layout, so argument order here must match its reads exactly. Nullable objects and
 * lists are preceded by a 1 or 0 presence int. Flag 1 is IBinder.FLAG_ONEWAY, so those calls
 * return without waiting; flag 0 calls block for the reply.
 */
package com.tencent.permissionfw.permission.interfaces;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.permissionfw.permission.export.PermissionIpcResult;
import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;
import com.tencent.permissionfw.permission.export.UidItem;
import com.tencent.permissionfw.permission.profiler.ProfilerTable;
import com.tencent.permissionfw.util.PermLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PermissionServiceProxy
  implements PermissionService
{
  /**
   * Binder for the remote service; every transaction goes through it and asBinder returns it
   * unchanged.
   */
  private IBinder remote;
  /**
   * Sent as the interface token on every call; the stub's enforceInterface rejects requests whose
   * token differs from its own descriptor. Public and non-final, so it can be reassigned after
   * construction.
   */
  public String descriptor;
  
  /**
   * Package-private: outside code obtains an instance through asInterface, which also maps a null
   * binder to null.
   */
  PermissionServiceProxy(IBinder paramIBinder, String paramString)
  {
    this.remote = paramIBinder;
    this.descriptor = paramString;
  }
  
  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }
  
  public String getDescriptor()
  {
    return this.descriptor;
  }
  
  @Override
  public void setServiceEnabled(boolean paramBoolean)
    throws RemoteException
  {
    // Sends the flag as 1 or 0 under code 2, and the stub treats only 1 as true. The call is
    // one-way, so it returns without waiting for the service to act.
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      localParcel1.writeInt(paramBoolean ? 1 : 0);
      this.remote.transact(2, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void setDebugMode(boolean paramBoolean)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      localParcel1.writeInt(paramBoolean ? 1 : 0);
      // Code 23 is one-way, like setServiceEnabled, and uses the same 1 or 0 encoding.
      this.remote.transact(23, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void setPermissionTable(PermissionTable paramPermissionTable)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // A leading 1 tells the stub that a table follows and must be read with
      // PermissionTable.readFromParcel; 0 makes the stub pass null to setPermissionTable.
      if (paramPermissionTable != null)
      {
        localParcel1.writeInt(1);
        paramPermissionTable.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      this.remote.transact(3, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void updatePermission(int paramInt1, int paramInt2, int paramInt3)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // The stub reads these three ints back in this order and passes them as the first, second
      // and third arguments of updatePermission.
      localParcel1.writeInt(paramInt1);
      localParcel1.writeInt(paramInt2);
      localParcel1.writeInt(paramInt3);
      this.remote.transact(4, localParcel1, localParcel2, 1);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void addPermissionItem(PermissionTableItem paramPermissionTableItem)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      if (paramPermissionTableItem != null)
      {
        localParcel1.writeInt(1);
        paramPermissionTableItem.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      this.remote.transact(5, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void registerCallback(DummyServiceCallback paramDummyServiceCallback)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // Only the callback's binder is sent. The stub rebuilds a callback object from it with
      // DummyServiceCallbackStub.asInterface, and a null callback arrives as null.
      localParcel1.writeStrongBinder(paramDummyServiceCallback != null ? paramDummyServiceCallback.asBinder() : null);
      this.remote.transact(1, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public int checkPermissionForPackage(int paramInt, String paramString)
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      localParcel1.writeInt(paramInt);
      localParcel1.writeString(paramString);
      // Synchronous (flag 0): the stub writes its no-exception marker and then the result int,
      // which readException and readInt consume in that order.
      this.remote.transact(6, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return localParcel2.readInt();
    }
    catch (Exception localException)
    {
      // Any failure, including a RemoteException from transact, is printed and reported as -1
      // rather than thrown.
      localException.printStackTrace();
      return -1;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public int checkPermission(int paramInt)
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      localParcel1.writeInt(paramInt);
      // Same exchange as checkPermissionForPackage, but under code 10 and with only the int
      // argument.
      this.remote.transact(10, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return localParcel2.readInt();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      return -1;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void removePermissionItem(PermissionTableItem paramPermissionTableItem)
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      if (paramPermissionTableItem != null)
      {
        localParcel1.writeInt(1);
        paramPermissionTableItem.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      this.remote.transact(7, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    catch (Exception localException)
    {
      // Errors are printed and swallowed, so callers of removePermissionItem never see a failure.
      localException.printStackTrace();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void refreshPermissionItem(PermissionTableItem paramPermissionTableItem)
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      if (paramPermissionTableItem != null)
      {
        localParcel1.writeInt(1);
        paramPermissionTableItem.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      this.remote.transact(8, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    catch (Exception localException)
    {
      // Same swallowing as removePermissionItem, under code 8.
      localException.printStackTrace();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void setPermissionList(List paramList)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      if (paramList != null)
      {
        localParcel1.writeInt(1);
        // writeTypedList writes each element through its own writeToParcel. The stub rebuilds the
        // list with HookActionItem.CREATOR, so it reads every element as a HookActionItem.
        localParcel1.writeTypedList(paramList);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      this.remote.transact(9, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Unlike PermissionServiceStub.asInterface, this never looks for a local object and always wraps
   * the binder in a new proxy; a null binder yields null.
   */
  public static PermissionService asInterface(IBinder paramIBinder, String paramString)
  {
    if (paramIBinder == null) {
      return null;
    }
    return new PermissionServiceProxy(paramIBinder, paramString);
  }
  
  // Transaction 15 carries a sub-command code right after the interface token.
  @Override
  public void removeItems(List paramList)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // Sub-command 1 selects item removal within transaction 15; the presence int and the list
      // follow it.
      localParcel1.writeInt(1);
      if (paramList != null)
      {
        localParcel1.writeInt(1);
        localParcel1.writeTypedList(paramList);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      this.remote.transact(15, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public boolean isPermissionGranted(int paramInt)
    throws RemoteException
  {
    boolean bool = false;
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // Sub-command 2 is followed by the int argument. For example, isPermissionGranted(7) writes
      // the header, the token, 2 and 7; a reply int of 0 gives false, and any other value gives
      // true.
      localParcel1.writeInt(2);
      localParcel1.writeInt(paramInt);
      this.remote.transact(15, localParcel1, localParcel2, 0);
      localParcel2.readException();
      paramInt = localParcel2.readInt();
      if (paramInt != 0) {
        bool = true;
      }
      return bool;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public int requestPermission(AtomicBoolean paramAtomicBoolean)
    throws RemoteException
  {
    boolean bool = false;
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // Sub-command 3 carries no arguments; the reply holds the result int first and then a flag
      // int.
      localParcel1.writeInt(3);
      this.remote.transact(15, localParcel1, localParcel2, 0);
      localParcel2.readException();
      int i = localParcel2.readInt();
      // The flag int is read only when a holder is given. With null, it is left unread and
      // discarded when the reply is recycled.
      if (paramAtomicBoolean != null)
      {
        int j = localParcel2.readInt();
        if (j != 0) {
          bool = true;
        }
        paramAtomicBoolean.set(bool);
      }
      return i;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void logPermissionEvent(int paramInt1, String paramString1, String paramString2, int paramInt2, int paramInt3)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // Sub-command 4, sent one-way; the arguments follow in the order int, string, string, int,
      // int.
      localParcel1.writeInt(4);
      localParcel1.writeInt(paramInt1);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeInt(paramInt2);
      localParcel1.writeInt(paramInt3);
      this.remote.transact(15, localParcel1, localParcel2, 1);
      // Reads one int from the reply without checking for a remote exception, and discards its
      // value.
      localParcel2.readInt();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void scheduleTimeout(boolean paramBoolean, long paramLong, int paramInt)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // Sub-command 5 writes the flag as 1 or 0, then the long, then the int, and is sent one-way.
      localParcel1.writeInt(5);
      localParcel1.writeInt(paramBoolean ? 1 : 0);
      localParcel1.writeLong(paramLong);
      localParcel1.writeInt(paramInt);
      this.remote.transact(15, localParcel1, localParcel2, 1);
      localParcel2.readInt();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public ProfilerTable getProfilerTable(boolean paramBoolean)
    throws RemoteException
  {
    int i = 0;
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // Sub-command 6, followed by the flag as 1 or 0.
      localParcel1.writeInt(6);
      if (paramBoolean) {
        i = 1;
      }
      localParcel1.writeInt(i);
      this.remote.transact(15, localParcel1, localParcel2, 0);
      // The first reply int acts as a status, with no readException step: any value but 0 returns
      // null, and only 0 lets ProfilerTable.readFromParcel read the table from the rest of the
      // reply.
      i = localParcel2.readInt();
      if (i != 0) {
        return null;
      }
      return ProfilerTable.readFromParcel(localParcel2);
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void replyResult(int paramInt, PermissionIpcResult paramPermissionIpcResult, Parcel paramParcel)
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // The int is written unchanged as the first argument and is logged as the cookie after a
      // successful send.
      localParcel1.writeInt(paramInt);
      // Neither optional part has a presence int, so the bytes after the int depend on which of
      // the result and the extra parcel are non-null. The extra parcel is flattened with marshall
      // and written as a byte array.
      if (paramPermissionIpcResult != null) {
        paramPermissionIpcResult.writeToParcel(localParcel1, 0);
      }
      if (paramParcel != null) {
        localParcel1.writeByteArray(paramParcel.marshall());
      }
      this.remote.transact(17, localParcel1, localParcel2, 1);
      localParcel2.readException();
      // Logs the result's code, or -1 when no result was passed.
      int i = paramPermissionIpcResult != null ? paramPermissionIpcResult.code : -1;
      PermLog.log("IDummyServiceCallbackV2|clearBlockingState|cookie: " + paramInt + ", result: " + i);
    }
    catch (Exception localException)
    {
      // Failures are printed and dropped, and the log line above is then skipped.
      localException.printStackTrace();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public int getPermissionStatus(int paramInt)
    throws RemoteException
  {
    int i = 0;
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      localParcel1.writeInt(paramInt);
      // Synchronous call under code 19; the reply is read without readException.
      this.remote.transact(19, localParcel1, localParcel2, 0);
      // A nonzero first int means a status value follows; otherwise the method returns 0. For
      // example, a reply of 1, 3 returns 3, and a reply of 0 returns 0 without reading further.
      if (localParcel2.readInt() != 0) {
        i = localParcel2.readInt();
      }
      PermLog.log("getMmsAction|uid: " + paramInt + ", action: " + i);
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
    return i;
  }
  
  @Override
  public void refreshItems(List paramList)
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      if (paramList != null)
      {
        localParcel1.writeInt(1);
        localParcel1.writeTypedList(paramList);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      // Code 20, one-way. The stub rebuilds the list with UidItem.CREATOR, and failures here are
      // printed and swallowed.
      this.remote.transact(20, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void addUidItem(UidItem paramUidItem)
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      if (paramUidItem != null)
      {
        localParcel1.writeInt(1);
        // The UidItem is written by its own writeToParcel after the presence int, and the stub
        // reads it back through UidItem.CREATOR.
        paramUidItem.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      this.remote.transact(21, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void removeUidItem(UidItem paramUidItem)
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      if (paramUidItem != null)
      {
        localParcel1.writeInt(1);
        paramUidItem.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      // Same layout as addUidItem, under code 22.
      this.remote.transact(22, localParcel1, localParcel2, 1);
      localParcel2.readException();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  @Override
  public void recordAccess(String paramString1, int paramInt1, int paramInt2, String paramString2)
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInt(20100404);
      localParcel1.writeInterfaceToken(this.descriptor);
      // Code 24 carries string, int, int, string in this order and is sent one-way; any failure is
      // printed and ignored.
      localParcel1.writeString(paramString1);
      localParcel1.writeInt(paramInt1);
      localParcel1.writeInt(paramInt2);
      localParcel1.writeString(paramString2);
      this.remote.transact(24, localParcel1, localParcel2, 1);
      localParcel2.readException();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
}
