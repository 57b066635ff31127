/*
 * Receives a ContextTask's lifecycle callbacks and, when the task has reporting switched on,
 * passes a type code, the task name and an optional Bundle to report. Finishing always notifies
 * the dispatcher, whether or not reporting is on.
 */
package com.solviren.common.framework.task;

import android.os.Bundle;

/**
 * 异步任务监听者
 */
public class TaskListener {

    private TaskDispatcher dispatcher;

    TaskListener(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void report(int type, String task, Bundle data) {
    }

    /**
     * 异步任务开始执行时，上报prepare
     */
    protected void onPrepare(ContextTask task) {
        if (task.isReporting()) {
            report(4, task.getName(), null);
        }
    }

    /**
     * 异步任务返回结果时，上报结果
     */
    protected void onProgress(ContextTask task, Bundle progress) {
        if (task.isReporting()) {
            report(4, task.getName(), progress);
        }
    }

    /**
     * 异步任务被取消时，上报cancel
     */
    protected void onCancel(ContextTask task) {
        if (task.isReporting()) {
            report(2, task.getName(), null);
        }
    }

    /**
     * 异步任务执行完毕时，上报finish
     */
    protected void onFinish(ContextTask task) {
        if (task.isReporting()) {
            report(1, task.getName(), null);
        }

        // This call runs even when reporting is off, so the dispatcher learns of every finished
        // task, including cancelled ones.
        dispatcher.dispatchFinished(task);
    }
}
