/*
 * Wraps the registry's ThreadManager so that every posted task and new HandlerThread gets this
 * runner's name prefix and its fixed timeout.
 */
package com.b.thread;

import android.os.HandlerThread;

import pelmelix.common.a.ManagerRegistry;
import pelmelix.common.module.c.ThreadManager;

public class ThreadTaskRunner {

    private String namePrefix;
    private long timeout;

    private ThreadManager threadManager;

    public ThreadTaskRunner(long timeout, String name) {
        this.timeout = timeout;
        // A null name yields the prefix "no_pkg_name-", so a task named "sync" becomes
        // "no_pkg_name-sync".
        this.namePrefix = name != null ? name + "-" : "no_pkg_name-";
        // The manager is looked up once at construction and reused for every call.
        threadManager = (ThreadManager) ManagerRegistry.get(ThreadManager.class);
    }

    private String prefixName(String name) {
        // A null task name stays null instead of becoming the bare prefix.
        return name != null ? (namePrefix + name) : null;
    }

    public void post(Runnable runnable, String name) {
        threadManager.post(runnable, prefixName(name), timeout);
    }

    /**
     * Takes no delay argument of its own and forwards the same timeout that post uses.
     */
    public void postDelayed(Runnable runnable, String name) {
        threadManager.postDelayed(runnable, prefixName(name), timeout);
    }

    public HandlerThread newHandlerThread(String name) {
        return threadManager.newHandlerThread(prefixName(name), 0, timeout);
    }
}
