/*
 * Starts a new thread on each startThread call and keeps a count of the runs still going, which
 * isRunning and onlyIfIdle read. The overloads all end in startThread(List, boolean).
 */
package com.solviren.common.thread;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs its work on a new background thread for every start. Subclasses override run() or
 * run(ThreadContext); the second one calls the first unless it is overridden.
 */
public abstract class ThreadStarter {

    /**
     * Counts the runs that have started and not yet returned. It is also the lock that makes the
     * idle check and the increment one step.
     */
    private final AtomicInteger running = new AtomicInteger();

    public void run() {
    }

    public void run(ThreadContext context) {
        run();
    }

    public void startThread() {
        // These overloads ignore the result, so an idle-only start that is refused goes unnoticed.
        startThread((List) null, false);
    }

    public void startThread(List params) {
        startThread(params, false);
    }

    public void startThread(Context context) {
        List params = new ArrayList();
        // The context becomes the first and only param, read back as getParams().get(0).
        params.add(context);
        startThread(params, false);
    }

    public void startThread(boolean onlyIfIdle) {
        startThread((List) null, onlyIfIdle);
    }

    /**
     * With onlyIfIdle, nothing starts while an earlier run is still going, and false is returned.
     */
    public boolean startThread(List params, boolean onlyIfIdle) {
        // With the check and the increment under one lock, two idle-only calls at the same moment
        // cannot both start.
        synchronized (running) {
            if (onlyIfIdle && running.get() > 0) {
                return false;
            }
            running.incrementAndGet();
        }
        final ThreadContext context = new ThreadContext(params);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ThreadStarter.this.run(context);
                } finally {
                    // Runs even if run throws, so the count always falls back.
                    running.decrementAndGet();
                }
            }
        }, getClass().getName()).start();
        return true;
    }

    public boolean isRunning() {
        return running.get() > 0;
    }
}
