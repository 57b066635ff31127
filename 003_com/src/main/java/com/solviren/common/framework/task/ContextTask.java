/*
 * Runs a background task that takes its start Bundle from an Intent and reports each stage to a
 * TaskListener. Call init first to set the name, context and listener, then startFromIntent, which
 * records the start and passes the Intent's data Bundle to KAsyncTask.execute. The lifecycle hooks
 * (prepare, result, cancel, finish) each go to the listener and do nothing when it is null.
 */
package com.solviren.common.framework.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

/**
 * 具有上下文的异步任务，带参数结果回调等
 */
public abstract class ContextTask extends KAsyncTask {

    private long startTime;
    private String name;
    private Context context;
    private TaskListener listener;
    private boolean reporting; // 主动上报开关，默认为关闭

    @Override
    protected void onPostExecute(Object result) {
        // When the task was cancelled, KAsyncTask.finish passes null here, so onResult and the
        // listener receive a null Bundle.
        onResult((Bundle) result);
    }

    protected void init(Context ctx, String taskName, TaskListener l) {
        this.name = taskName;
        this.listener = l;
        this.context = ctx;
    }

    protected boolean isReporting() {
        return reporting;
    }

    /**
     * 任务运行的时间
     */
    public long getElapsedTime() {
        // A startTime of 0 means the task has not been started, so the result is 0. If the clock
        // moved backwards, for example now=1000 and start=1500, the difference of -500 is clamped
        // to 0.
        long ret = 0L;
        if (startTime != 0L) {
            ret = System.currentTimeMillis() - startTime;
            if (ret <= 0L) {
                ret = 0L;
            }
        }

        return ret;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * 异步任务名字
     */
    public String getName() {
        return name;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 用于记录任务启动的任务名字
     */
    protected abstract String getTaskName();

    /**
     * A null Intent is ignored: nothing is recorded and the task does not start. A second call
     * reaches execute, which throws IllegalStateException because the status is no longer PENDING.
     */
    public void startFromIntent(Intent intent) {
        if (intent != null) {
            startTime = System.currentTimeMillis();

            com.solviren.common.framework.service.recorder.TaskRecorder.record(getTaskName(),
                        startTime, Process.myPid());

            // A missing "task_key_data" extra yields null, which then reaches doInBackground as
            // the parameter.
            super.execute(intent.getBundleExtra("task_key_data"));
        }
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onPrepare(this);
        }
    }

    protected void onResult(Bundle result) {
        if (listener != null) {
            listener.onProgress(this, result);
        }
    }

    @Override
    protected void onCancelled() {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    @Override
    protected void onFinished() {
        if (listener != null) {
            listener.onFinish(this);
        }
    }
}
