/*
 * Lazily creates one process-wide thread pool and submits commands to it. The synchronized execute
 * ensures the pool is built only once.
 */
package com.solviren.common.framework.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 平台提供的异步任务执行器，多线程
 */
public class TaskExecutor {

    private static ThreadPoolExecutor executor = null;

    public static synchronized void execute(Runnable command) {
        ensureExecutor();
        executor.execute(command);
    }

    private static void ensureExecutor() {
        if (executor == null) {
            TaskThreadFactory threadFactory = new TaskThreadFactory();
            // Keeps 8 core threads, and idle extra threads stop after 5 seconds. Because the
            // LinkedBlockingQueue is unbounded, commands wait in the queue while the core threads
            // are busy.
            executor = new ThreadPoolExecutor(8, 128, 5, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        }
    }
}
