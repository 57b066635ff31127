package com.b.thread;

import android.os.HandlerThread;

import pelmelix.common.a.b_2;
import pelmelix.common.module.c.a_2;

/**
 * Prefixes every task and thread name with one per-runner prefix and applies a single timeout to
 * all of them.
 */
public class ThreadTaskRunner {

    private String namePrefix;
    private long timeout;

    private a_2 threadManager;

    public ThreadTaskRunner(long timeout, String name) {
        this.timeout = timeout;
        // A null name gives the prefix "no_pkg_name-", so task "x" becomes "no_pkg_name-x".
        this.namePrefix = name != null ? name + "-" : "no_pkg_name-";
        threadManager = (a_2) b_2.a(a_2.class);
    }

    private String prefixName(String name) {
        // A null task name stays null instead of becoming the bare prefix.
        return name != null ? (namePrefix + name) : null;
    }

    public void post(Runnable runnable, String name) {
        threadManager.a(runnable, prefixName(name), timeout);
    }

    public void postDelayed(Runnable runnable, String name) {
        threadManager.b(runnable, prefixName(name), timeout);
    }

    public HandlerThread newHandlerThread(String name) {
        return threadManager.a(prefixName(name), 0, timeout);
    }
}
