/*
 * Declares a second service interface with controls for update scheduling, debug, cache, trace,
 * config, rules and network monitoring. WrapKmAdblockServiceStub maps transaction codes 1 to 16
 * onto these methods.
 */
package com.solviren.master.adblock.service;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface WrapKmAdblockService extends IInterface {
   int scheduleUpdate(boolean flag, long time) throws RemoteException;

   void setDebug(boolean debug) throws RemoteException;

   /**
    * isRunning, isEnabled, clearRules and applyConfig declare no RemoteException, although the
    * stub still reaches them through Binder transactions.
    */
   boolean isRunning();

   boolean isReady() throws RemoteException;

   Map getStatistics() throws RemoteException;

   void setEnabled(boolean enabled) throws RemoteException;

   boolean isEnabled();

   void setPackageMode(String pkg, int mode, boolean flag) throws RemoteException;

   int getRuleCount(String pkg) throws RemoteException;

   void reloadRules() throws RemoteException;

   void clearRules();

   int toggleCache(boolean enabled) throws RemoteException;

   int toggleTrace(boolean enabled) throws RemoteException;

   int applyConfig(Map config);

   boolean isNetworkMonitorOn() throws RemoteException;

   void setNetworkMonitorOn(boolean on) throws RemoteException;
}
