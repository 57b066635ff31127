package com.solviren.engine.procwall;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the client interface of the pure-mode engine's process-wall module (a system
 * service of the phone's ROM, not part of this app): the calls ProcWallLocalImpl makes on it.
 */
public interface ProcWallApi extends IInterface {
    void setEnabled(boolean enabled) throws RemoteException;

    boolean isEnabled() throws RemoteException;

    void setExtras(Bundle extras, boolean replace) throws RemoteException;

    void applyRules(Bundle rules) throws RemoteException;

    void addRules(Bundle rules) throws RemoteException;

    void pushRules(Bundle policies, Bundle extras) throws RemoteException;

    void setPolicy(String packageName, int policy) throws RemoteException;

    void addPolicy(String packageName, int policy) throws RemoteException;

    int getPolicy(String packageName) throws RemoteException;

    Map getPolicies() throws RemoteException;

    String getState() throws RemoteException;

    List getRecords() throws RemoteException;
}
