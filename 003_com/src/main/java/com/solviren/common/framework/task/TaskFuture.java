/*
 * Bridges a background FutureTask to the main thread. When the callable completes, is cancelled or
 * throws, done reads the outcome and posts KAsyncTask.finish with the result, or with null.
 */
package com.solviren.common.framework.task;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.utils.pm.LogUtil;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Hands the task's result to KAsyncTask.finish on the main thread once the work is done. A
 * cancelled or failed run finishes with null.
 */
class TaskFuture extends FutureTask {

    private final KAsyncTask task;

    TaskFuture(KAsyncTask task, ParamCallable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        Object result = null;
        try {
            // done runs after completion, so get returns at once here.
            result = get();
        } catch (CancellationException e) {
            result = null;
        } catch (InterruptedException e) {
            LogUtil.logException("TaskFuture", e);
        } catch (ExecutionException e) {
            // The cause is logged, because the ExecutionException wrapper only says that the
            // callable threw.
            LogUtil.logException("TaskFuture", e.getCause());
        }
        final Object value = result;
        // finish always runs on the main thread, once per future, whatever the outcome.
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                task.finish(value);
            }
        });
    }
}
