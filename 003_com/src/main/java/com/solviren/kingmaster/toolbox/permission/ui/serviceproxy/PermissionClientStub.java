/*
 * Receiving side of the PermissionClient binder interface: a subclass such as ClientImpl supplies
 * the method bodies, and onTransact unpacks incoming parcels by transaction code and calls them.
 * asInterface turns any binder, local or remote, into a PermissionClient.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PermissionClientStub extends Binder
  implements PermissionClient
{

    public PermissionClientStub()
    {
        // Registering this object under the descriptor lets queryLocalInterface in the same
        // process return it, so asInterface skips the proxy.
        attachInterface(this, "com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.IPermissionClient");
    }

    /**
     * A null binder yields null; a binder whose local interface is a PermissionClient is returned
     * as is; any other binder is wrapped in PermissionClientProxy.
     */
    public static PermissionClient asInterface(IBinder iBinder)
    {
        if (iBinder == null)
        {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.IPermissionClient");
        if (iInterface != null && (iInterface instanceof PermissionClient))
        {
            return (PermissionClient)iInterface;
        }
        else
        {
            return new PermissionClientProxy(iBinder);
        }
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch (i)
        {
        // IBinder.INTERFACE_TRANSACTION: answers a descriptor query with the interface name,
        // without enforcing it first.
        case 1598968902:
            parcel1.writeString("com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.IPermissionClient");
            return true;

        case 1:
            // Each call case first checks that the caller wrote the same descriptor;
            // enforceInterface throws SecurityException on a mismatch.
            parcel.enforceInterface("com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.IPermissionClient");
            refreshTable();
            parcel1.writeNoException();
            return true;

        case 2:
            parcel.enforceInterface("com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.IPermissionClient");
            refreshPackage(parcel.readString());
            parcel1.writeNoException();
            return true;

        case 3:
            parcel.enforceInterface("com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.IPermissionClient");
            // Java evaluates arguments left to right, so the first int in the parcel becomes the
            // first argument.
            setPermissionState(parcel.readInt(), parcel.readInt(), parcel.readInt());
            parcel1.writeNoException();
            return true;

        case 4:
            parcel.enforceInterface("com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.IPermissionClient");
            clearCache();
            parcel1.writeNoException();
            return true;

        case 5:
            parcel.enforceInterface("com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.IPermissionClient");
            startScan();
            parcel1.writeNoException();
            return true;
        }
        // Unknown codes fall back to Binder's default handling.
        return super.onTransact(i, parcel, parcel1, j);
    }
}
