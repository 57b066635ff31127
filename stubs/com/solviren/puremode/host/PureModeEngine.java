/*
 * Holds module binders by name and package lists by type in two maps, plus an enabled flag that
 * getState reads back as 1 or 0. getPackages returns a copy, so changes to the returned list leave
 * the stored one alone.
 */
package com.solviren.puremode.host;

import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.solviren.puremode.servicemgr.PureModeManagerStub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the pure-mode engine, the ROM's "puremode" system service that a rooted phone runs
 * and these machines lack. It is no rebuild of that engine: it keeps the module binders registered
 * with it ("procwall", "pandora_box", ...) and hands them out by name, keeps its enabled switch, and
 * lists the packages put in it by type. The start example and the tests register it under
 * "puremode" (Robolectric's ServiceManager), so PureModeHelper finds it as on a phone.
 */
public class PureModeEngine extends PureModeManagerStub {

    private final Map<String, IBinder> modules = new HashMap<String, IBinder>();
    private final Map<Integer, List<PackageInfo>> packages = new HashMap<Integer, List<PackageInfo>>();
    private boolean enabled;

    public PureModeEngine() {
        attachInterface(this, "com.solviren.puremode.servicemgr.IPureModeManager");
    }

    @Override
    public synchronized void registerService(String name, IBinder binder) {
        modules.put(name, binder);
    }

    @Override
    public synchronized IBinder getService(String name) {
        return modules.get(name);
    }

    @Override
    public String getServiceName() {
        return "puremode";
    }

    /** 1 while enabled, 0 otherwise. */
    @Override
    public synchronized int getState() {
        return enabled ? 1 : 0;
    }

    @Override
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public synchronized List getPackages(int type) {
        List<PackageInfo> list = packages.get(type);
        return list == null ? new ArrayList<PackageInfo>() : new ArrayList<PackageInfo>(list);
    }

    /** Puts a package in the list of one type, as the engine would after judging it. */
    public synchronized void addPackage(int type, PackageInfo info) {
        List<PackageInfo> list = packages.get(type);
        if (list == null)
            packages.put(type, list = new ArrayList<PackageInfo>());
        list.add(info);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
