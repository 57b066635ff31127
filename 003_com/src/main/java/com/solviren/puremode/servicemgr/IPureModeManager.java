/*
 * Binder interface that registers and looks up IBinder objects by name, reports a name and an int
 * state, sets an enabled flag and returns a List for an int type.
 */
package com.solviren.puremode.servicemgr;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IPureModeManager extends IInterface {

    public void registerService(String name, IBinder binder) throws RemoteException;

    public IBinder getService(String name) throws RemoteException;

    public String getServiceName() throws RemoteException;

    public int getState() throws RemoteException;

    public void setEnabled(boolean enabled) throws RemoteException;

    public List getPackages(int type) throws RemoteException;
}
