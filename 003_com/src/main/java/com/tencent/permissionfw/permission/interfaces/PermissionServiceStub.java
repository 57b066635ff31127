/*
 * Service-side base for the same Binder interface. The constructor registers the object as the
 * local implementation for its descriptor, and asInterface returns that object in-process or a
 * PermissionServiceProxy across processes. onTransact filters incoming calls before
 * dispatchTransaction decodes arguments in the order the proxy writes them and invokes the
 * abstract PermissionService methods. Each handled reply begins with writeNoException, followed by
 * a result int where the method returns one.
 */
package com.tencent.permissionfw.permission.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;
import com.tencent.permissionfw.permission.export.UidItem;

public abstract class PermissionServiceStub
  extends Binder
  implements PermissionService
{
  private String descriptor;
  
  public PermissionServiceStub(String paramString)
  {
    this.descriptor = paramString;
    // attachInterface makes queryLocalInterface on this binder return this object, which
    // asInterface relies on to skip IPC when caller and service share a process.
    attachInterface(this, this.descriptor);
  }
  
  public static PermissionService asInterface(IBinder paramIBinder, String paramString)
  {
    if (paramIBinder == null) {
      return null;
    }
    IInterface localIInterface = paramIBinder.queryLocalInterface(paramString);
    // The instanceof check guards against a different local interface registered under the same
    // descriptor; in that case it falls back to a proxy.
    if ((localIInterface != null) && ((localIInterface instanceof PermissionService))) {
      return (PermissionService)localIInterface;
    }
    return PermissionServiceProxy.asInterface(paramIBinder, paramString);
  }
  
  @Override
  public IBinder asBinder()
  {
    return this;
  }
  
  protected boolean dispatchTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    // Throws SecurityException when the caller's interface token differs from this descriptor,
    // before any argument is read.
    paramParcel1.enforceInterface(this.descriptor);
    switch (paramInt1)
    {
    case 1: 
      registerCallback(DummyServiceCallbackStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      return true;
    case 2: 
      // Only exactly 1 counts as true; the proxy writes 1 or 0.
      setServiceEnabled(paramParcel1.readInt() == 1);
      paramParcel2.writeNoException();
      return true;
    case 3: 
      setPermissionTable(paramParcel1.readInt() != 0 ? PermissionTable.readFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      return true;
    case 4: 
      // Java evaluates arguments left to right, so the three ints land in the same order the proxy
      // wrote them.
      updatePermission(paramParcel1.readInt(), paramParcel1.readInt(), paramParcel1.readInt());
      paramParcel2.writeNoException();
      return true;
    case 5: 
      addPermissionItem(paramParcel1.readInt() != 0 ? PermissionTableItem.readFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      return true;
    case 6: 
      paramInt1 = checkPermissionForPackage(paramParcel1.readInt(), paramParcel1.readString());
      paramParcel2.writeNoException();
      paramParcel2.writeInt(paramInt1);
      return true;
    case 7: 
      removePermissionItem(paramParcel1.readInt() != 0 ? PermissionTableItem.readFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      return true;
    case 8: 
      refreshPermissionItem(paramParcel1.readInt() != 0 ? PermissionTableItem.readFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      return true;
    case 9: 
      // The list elements are built with HookActionItem.CREATOR, and a 0 presence int yields null
      // rather than an empty list.
      setPermissionList(paramParcel1.readInt() != 0 ? paramParcel1.createTypedArrayList(HookActionItem.CREATOR) : null);
      paramParcel2.writeNoException();
      return true;
    case 10: 
      paramInt1 = checkPermission(paramParcel1.readInt());
      paramParcel2.writeNoException();
      paramParcel2.writeInt(paramInt1);
      return true;
    case 20: 
      refreshItems(paramParcel1.readInt() != 0 ? paramParcel1.createTypedArrayList(UidItem.CREATOR) : null);
      paramParcel2.writeNoException();
      return true;
    case 21: 
      addUidItem(paramParcel1.readInt() != 0 ? (UidItem)UidItem.CREATOR.createFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      return true;
    case 22: 
      removeUidItem(paramParcel1.readInt() != 0 ? (UidItem)UidItem.CREATOR.createFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      return true;
    // Any other code, including 15, 17, 19, 23 and 24 that the proxy sends, returns false here; a
    // subclass can override this protected method to handle them.
    default: 
      return false;
    }
  }
  
  @Override
  public String getInterfaceDescriptor()
  {
    return this.descriptor;
  }
  
  @Override
  protected boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    // 1598968902 is Binder's INTERFACE_TRANSACTION
    if (paramInt1 == 1598968902)
    {
      paramParcel2.writeString(this.descriptor);
      return true;
    }
    // only requests starting with the 20100404 header are handled here
    if (paramParcel1.readInt() == 20100404) {
      return dispatchTransaction(paramInt1, paramParcel1, paramParcel2, paramInt2);
    }
    // The readInt above consumed the first four bytes; rewinding lets Binder's own handling see
    // the parcel from the start.
    paramParcel1.setDataPosition(0);
    return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
  }
}
