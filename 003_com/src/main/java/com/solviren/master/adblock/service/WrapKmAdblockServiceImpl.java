/*
 * Adapts the UI-facing ad-block interface onto the engine's KmAdblockService. Switches become
 * setConfig maps keyed "update", "debug", "cache" and "trace", rule reloads fetch the rule file's
 * filters, and liveness comes from the engine's binder. Most methods pass RemoteException on to
 * the caller; isEnabled, clearRules and applyConfig catch it and return a fallback instead.
 */
package com.solviren.master.adblock.service;

import android.os.RemoteException;

import com.solviren.sdkadblock.adblock.extend.data.NwRuleStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's side of the ad-block engine: the wrapper the UI gets from AdblockController. Each call
 * goes to the engine's binder; rules are reloaded from the app's rule file, and the network
 * monitor is the engine's request logging.
 */
public class WrapKmAdblockServiceImpl extends WrapKmAdblockServiceStub {
    /**
     * The engine that every call is forwarded to; it is fixed at construction.
     */
    final KmAdblockService engine;

    public WrapKmAdblockServiceImpl(KmAdblockService engine) {
        this.engine = engine;
    }

    @Override
    public int scheduleUpdate(boolean flag, long time) throws RemoteException {
        // Both keys go in one map, so the engine receives the flag and its time together in a
        // single call.
        Map config = new HashMap();
        config.put("update", flag);
        config.put("update_time", time);
        engine.setConfig(config);
        // Always 0 once setConfig returns; a RemoteException leaves the method instead.
        return 0;
    }

    @Override
    public void setDebug(boolean debug) throws RemoteException {
        engine.setConfig(Collections.singletonMap("debug", debug));
    }

    @Override
    public boolean isRunning() {
        // isBinderAlive only checks that the binder's process still exists, while isReady uses
        // pingBinder, which calls across to the other side.
        return engine.asBinder().isBinderAlive();
    }

    @Override
    public boolean isReady() throws RemoteException {
        return engine.asBinder().pingBinder();
    }

    @Override
    public Map getStatistics() throws RemoteException {
        return engine.getStatistics();
    }

    @Override
    public void setEnabled(boolean enabled) throws RemoteException {
        engine.setEnabled(enabled);
    }

    @Override
    public boolean isEnabled() {
        // A failed call reads as disabled.
        try {
            return engine.isEnabled();
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public void setPackageMode(String pkg, int mode, boolean flag) throws RemoteException {
        engine.setPackageMode(pkg, mode);
    }

    @Override
    public int getRuleCount(String pkg) throws RemoteException {
        return engine.getRuleCount(pkg);
    }

    @Override
    public void reloadRules() throws RemoteException {
        // Replaces the engine's rules with the current list from NwRuleStore.
        engine.setRules(NwRuleStore.getFilterRules());
    }

    @Override
    public void clearRules() {
        try {
            // An empty list replaces all the rules; a RemoteException here is dropped silently.
            engine.setRules(new ArrayList());
        } catch (RemoteException e) {
        }
    }

    @Override
    public int toggleCache(boolean enabled) throws RemoteException {
        engine.setConfig(Collections.singletonMap("cache", enabled));
        return 0;
    }

    @Override
    public int toggleTrace(boolean enabled) throws RemoteException {
        engine.setConfig(Collections.singletonMap("trace", enabled));
        return 0;
    }

    @Override
    public int applyConfig(Map config) {
        // Returns 0 when the engine accepted the map and -1 on RemoteException, unlike the toggles
        // above, which throw.
        try {
            engine.setConfig(config);
            return 0;
        } catch (RemoteException e) {
            return -1;
        }
    }

    @Override
    public boolean isNetworkMonitorOn() throws RemoteException {
        return engine.isLogging();
    }

    @Override
    public void setNetworkMonitorOn(boolean on) throws RemoteException {
        engine.setLogging(on);
    }
}
