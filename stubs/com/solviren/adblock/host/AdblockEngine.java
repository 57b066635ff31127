package com.solviren.adblock.host;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.solviren.master.adblock.service.KmAdblockServiceStub;
import com.solviren.master.adblock.service.KmCallback;
import com.solviren.sdkadblock.adblock.data.AdbFilterRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad-block engine, the service that a rooted phone's ROM runs as the pure-mode
 * engine's "adblock" module and that filters the apps' traffic; these machines lack it. It is no
 * rebuild of that engine: it keeps the rules, package modes, config and switches it is sent and
 * answers them back (the statistics are the package modes it was sent, by package), and hands the
 * request log entries it is given (report) to the callbacks registered with it.
 */
public class AdblockEngine extends KmAdblockServiceStub {
    private final List rules = new ArrayList();
    private final Map<String, Integer> packageModes = new HashMap<String, Integer>();
    private final Map config = new HashMap();
    private final List<KmCallback> callbacks = new ArrayList<KmCallback>();
    private boolean enabled;
    private boolean logging;

    public AdblockEngine() {
        attachInterface(this, "com.solviren.master.adblock.service.IKmAdblockService");
    }

    @Override
    public synchronized void updateRules(List add, List delete) {
        if (delete != null)
            rules.removeAll(delete);
        if (add != null)
            rules.addAll(add);
    }

    @Override
    public synchronized void addRules(List list, boolean applyNow) {
        rules.addAll(list);
    }

    @Override
    public synchronized void setConfig(Map map) {
        config.putAll(map);
    }

    @Override
    public synchronized Map getStatistics() {
        return new HashMap(packageModes);
    }

    @Override
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public synchronized boolean isEnabled() {
        return enabled;
    }

    @Override
    public synchronized void registerCallback(KmCallback listener) {
        callbacks.add(listener);
    }

    @Override
    public synchronized void setPackageMode(String pkg, int mode) {
        packageModes.put(pkg, mode);
    }

    /** The rules it holds for pkg: its own ones and those for every app. */
    @Override
    public synchronized int getRuleCount(String pkg) {
        int count = 0;
        for (Object o : rules) {
            AdbFilterRule rule = (AdbFilterRule) o;
            if (rule.packageName == null || rule.packageName.length() == 0 || rule.packageName.equals(pkg))
                count++;
        }
        return count;
    }

    @Override
    public synchronized void setRules(List list) {
        rules.clear();
        rules.addAll(list);
    }

    @Override
    public synchronized void setLogging(boolean enabled) {
        logging = enabled;
    }

    @Override
    public synchronized boolean isLogging() {
        return logging;
    }

    /** The rules it was last sent, for a test to look at. */
    public synchronized List getRules() {
        return new ArrayList(rules);
    }

    /** Hands one request log entry to every registered callback. */
    public void report(Bundle entry) throws RemoteException {
        List<KmCallback> targets;
        synchronized (this) {
            targets = new ArrayList<KmCallback>(callbacks);
        }
        for (KmCallback callback : targets)
            callback.onResult(entry);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
