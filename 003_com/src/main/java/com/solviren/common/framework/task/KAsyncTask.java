/*
 * Base for a one-shot asynchronous task that runs doInBackground on the shared TaskExecutor pool
 * through a FutureTask. Status moves from PENDING to RUNNING in execute and to FINISHED in finish.
 * Each instance can be executed only once. The volatile status lets any thread read the current
 * state.
 */
package com.solviren.common.framework.task;

import java.util.concurrent.FutureTask;

/**
 * 异步任务基类
 */
public abstract class KAsyncTask {

    /**
     * 任务状态
     */
    public enum Status {
        PENDING,
        RUNNING,
        FINISHED
    }

    private final ParamCallable worker;
    private final FutureTask futureTask;
    private volatile Status status = Status.PENDING;

    public KAsyncTask() {
        worker = new TaskCallable(this);
        futureTask = new TaskFuture(this, worker);
    }

    /**
     * 任务执行前的准备
     */
    protected void onPreExecute() {
        //donothing
    }

    /**
     * 任务执行完毕之后的回调
     */
    protected void onPostExecute(Object result) {
        //donothing
    }

    /**
     * 任务被取消之后的回调
     */
    protected void onCancelled() {
    }

    /**
     * 任务运行结束时的回调.不论成功还是失败，或者是被取消
     */
    protected void onFinished() {
    }

    /**
     * 真正去执行任务
     */
    protected abstract Object doInBackground(Object param);

    /**
     * 启动异步任务
     */
    public final KAsyncTask execute(Object param) {
        // Only a PENDING task may start. A running or finished task throws IllegalStateException,
        // so reusing a task requires a new instance.
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed "
                            + "(a task can be executed only once)");
            }
        }
        status = Status.RUNNING;
        onPreExecute();
        // The parameter must be stored before the FutureTask is submitted so that
        // TaskCallable.call reads it. Handing a task to an executor makes earlier writes visible
        // to the thread that runs it.
        worker.param = param;

        TaskExecutor.execute(futureTask);
        return this;
    }

    final void finish(Object result) {
        // A cancelled task's result is replaced with null, so onPostExecute never sees output
        // computed after cancellation.
        onPostExecute(isCancelled() ? null : result);
        // Status becomes FINISHED before onFinished runs, so listeners invoked there see the task
        // as finished.
        status = Status.FINISHED;
        onFinished();
    }

    public final boolean isCancelled() {
        return futureTask.isCancelled();
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return futureTask.cancel(mayInterruptIfRunning);
    }


}
