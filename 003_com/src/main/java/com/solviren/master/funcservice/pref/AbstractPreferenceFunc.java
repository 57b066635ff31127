/*
 * Every method fetches the ProcWallService from getStore on each call and works against it, so a
 * store that connects later is picked up without any reset. A null store makes queries return
 * false or 0 and makes setters do nothing.
 */
package com.solviren.master.funcservice.pref;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.solviren.master.funcservice.BaseFuncService;
import com.solviren.master.funcservice.procwall.ipc.ProcWallService;

/**
 * 按包名保存整数设置的功能点，设置存放在getStore返回的服务里
 */
public abstract class AbstractPreferenceFunc extends BaseFuncService {

    public AbstractPreferenceFunc(Context context, String name) {
        super(context, name);
    }

    /** Null while the store is not connected yet. */
    public abstract ProcWallService getStore();

    /**
     * Unlike the other methods, isEnabled lets a RemoteException reach the caller.
     */
    public boolean isEnabled() throws RemoteException {
        ProcWallService store = getStore();
        return store != null && store.isEnabled();
    }

    /** True once the store reaches the engine. */
    public boolean isPersistent() {
        ProcWallService store = getStore();
        try {
            return store != null && store.isReady();
        } catch (RemoteException e) {
            return false;
        }
    }

    /** True while the engine's wall is on. */
    public boolean isActive() {
        ProcWallService store = getStore();
        try {
            return store != null && store.isWallEnabled();
        } catch (RemoteException e) {
            return false;
        }
    }

    /** Turns the wall on (its rules sent first when the engine was not reached yet) or off. */
    public boolean execute(boolean enable, Object param) {
        ProcWallService store = getStore();
        try {
            // The second argument to enableWithTimeout is always 0.
            return store != null && store.enableWithTimeout(enable, 0);
        } catch (RemoteException e) {
            return false;
        }
    }

    /** Hands package operations (package name to int) to the store. */
    public void applyOperations(Bundle operations) {
        ProcWallService store = getStore();
        try {
            if (store != null) {
                // operations goes to the store as given; a failure is dropped, so callers cannot
                // tell whether it was applied.
                store.applyRules(operations);
            }
        } catch (RemoteException e) {
        }
    }

    /** 0 when the store is not connected or the call fails. */
    public int getIntValue(String packageName) {
        ProcWallService store = getStore();
        try {
            return store == null ? 0 : store.getPolicy(packageName);
        } catch (RemoteException e) {
            return 0;
        }
    }

    public void setIntValue(String packageName, int value) {
        ProcWallService store = getStore();
        try {
            if (store != null) {
                // As with applyOperations, a missing store or a failed call is ignored without any
                // signal to the caller.
                store.setPolicy(packageName, value);
            }
        } catch (RemoteException e) {
        }
    }
}
