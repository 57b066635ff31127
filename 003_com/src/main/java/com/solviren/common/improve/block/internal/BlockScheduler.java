/*
 * Keeps two static workers created when the class loads: a Handler on its own HandlerThread, and a
 * single-thread executor that runs block notifications.
 */
package com.solviren.common.improve.block.internal;

import android.os.Handler;

import com.solviren.common.thread.KDefaultThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 提供一个 HandlerThread 上的 Handler 和一个单线程执行器
 */
public class BlockScheduler {

    private static LoopHandler loopThread = new LoopHandler("loop");

    private static ExecutorService executor = Executors.newSingleThreadExecutor(new KDefaultThreadFactory
            ("ThreadScheduler"));

    public BlockScheduler() {

    }

    public static Handler getHandler() {
        return loopThread.getHandler();
    }

    public static void submitTask(Runnable runnable) {
        // The single worker runs tasks one at a time in submission order, so block notifications
        // never overlap.
        executor.submit(runnable);
    }

}
