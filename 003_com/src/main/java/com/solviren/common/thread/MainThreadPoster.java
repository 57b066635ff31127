/*
 * Forwards runnables to one shared MainLooperHandler, which is created on first use.
 */
package com.solviren.common.thread;

import android.os.Handler;

import com.solviren.common.uilib.template.MainLooperHandler;

/**
 * Runs runnables on the main thread.
 */
public class MainThreadPoster {

    private static Handler handler;

    /**
     * Synchronized so that concurrent first calls create only one handler.
     */
    private static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new MainLooperHandler();
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        getHandler().postDelayed(runnable, delayMillis);
    }

    public static void remove(Runnable runnable) {
        // Drops only the pending posts of this runnable made through this handler. A runnable
        // already running is not stopped.
        getHandler().removeCallbacks(runnable);
    }
}
