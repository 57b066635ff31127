/*
 * Declares the remote calls of an ad-blocking service as a Binder interface. KmAdblockServiceProxy
 * turns each call into a numbered transaction, and KmAdblockServiceStub dispatches incoming
 * transactions back to these methods, so each parameter list here must match both.
 */
package com.solviren.master.adblock.service;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface KmAdblockService extends IInterface {
   /**
    * Rules travel as typed lists that the stub rebuilds with AdbFilterRule.CREATOR, so the list
    * elements must be that Parcelable type.
    */
   void addRules(final List rules, boolean applyNow) throws RemoteException;

   void setConfig(final Map config) throws RemoteException;

   Map getStatistics() throws RemoteException;

   void setEnabled(boolean enabled) throws RemoteException;

   boolean isEnabled() throws RemoteException;

   void registerCallback(final KmCallback listener) throws RemoteException;

   void updateRules(final List add, final List delete) throws RemoteException;

   void setPackageMode(String pkg, int mode) throws RemoteException;

   int getRuleCount(String pkg) throws RemoteException;

   void setRules(final List rules) throws RemoteException;

   void setLogging(boolean enabled) throws RemoteException;

   boolean isLogging() throws RemoteException;
}
