/*
 * Arms a one-shot timer that, unless cancelled, logs how long it has been running and the main
 * thread's stack. All watchers share one scheduler thread, so a slow log job delays the others.
 * startWithTimeout first cancels any timer this watcher still has pending, stop cancels it, and
 * both are synchronized on the watcher.
 */
package com.solviren.common.framework.main;

import android.os.Looper;

import com.solviren.common.thread.KDefaultThreadFactory;
import com.solviren.common.utils.pm.LogUtil;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Watchdog for a long operation of the main process: if stop() is not called within the timeout,
 * the main thread's stack is logged as an error. Each getInstance() gives a fresh watcher.
 */
public class ProcessWatcher {

    /**
     * Sixty seconds, in milliseconds.
     */
    private static final int DEFAULT_TIMEOUT = 60 * 1000;
    private static final ScheduledExecutorService timer =
            Executors.newSingleThreadScheduledExecutor(new KDefaultThreadFactory("ProcessWatcher"));

    private ScheduledFuture<?> pending;

    public static ProcessWatcher getInstance() {
        return new ProcessWatcher();
    }

    public void start() {
        startWithTimeout(DEFAULT_TIMEOUT);
    }

    public synchronized void startWithTimeout(int timeoutMillis) {
        // Restarting rearms the watcher instead of stacking a second timer.
        stop();
        // The start time is taken on the caller's thread, so the logged duration is at least the
        // timeout plus any scheduling delay; for example, a 60000 ms timeout may log 60003 ms.
        final long startTime = System.currentTimeMillis();
        pending = timer.schedule(new Runnable() {
            @Override
            public void run() {
                Thread main = Looper.getMainLooper().getThread();
                LogUtil.error("ProcessWatcher", "not stopped after " + (System.currentTimeMillis() - startTime)
                        + " ms, main thread at " + Arrays.toString(main.getStackTrace()));
            }
        }, timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (pending != null) {
            // Passing false lets a log job that is already running finish, while a job that has
            // not yet run is dropped.
            pending.cancel(false);
            pending = null;
        }
    }
}
