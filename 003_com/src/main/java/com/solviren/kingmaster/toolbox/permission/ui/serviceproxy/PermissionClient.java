/*
 * Binder interface this process exposes to the permission service; PermissionClientStub assigns
 * its five methods transaction codes 1 to 5 in declaration order.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.os.IInterface;
import android.os.RemoteException;

public interface PermissionClient extends IInterface {
    public void refreshTable() throws RemoteException;

    public void refreshPackage(String s) throws RemoteException;

    public void setPermissionState(int i, int j, int k) throws RemoteException;

    public void clearCache() throws RemoteException;

    public void startScan() throws RemoteException;
}
