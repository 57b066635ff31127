/*
 * Turns each start intent of the task service into a running task. dispatch loads the named
 * ContextTask class reflectively and initialises it with the service, the name and a listener
 * bound to this dispatcher. It then records the task by name and starts it. dispatchFinished
 * removes the task and stops the service once the registry is empty.
 */
package com.solviren.common.framework.task;

import android.content.Intent;

import com.solviren.common.utils.pm.LogUtil;

/**
 * Makes and starts the task each start intent names, keeps it in the registry while it runs, and
 * stops the service when the last task has finished.
 */
public class TaskDispatcher {

    private final KTaskSysService service;
    private final TaskRegistry registry = new TaskRegistry();
    private final TaskListener listener = new TaskListener(this);

    public TaskDispatcher(KTaskSysService service) {
        this.service = service;
    }

    public void dispatch(Intent intent) {
        // A sticky restart delivers a null intent, which names no task.
        String className = intent == null ? null : intent.getStringExtra(TaskLauncher.KEY_CLASS);
        if (className == null) {
            return;
        }
        String name = intent.getStringExtra(TaskLauncher.KEY_NAME);
        ContextTask task;
        try {
            task = (ContextTask) Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            LogUtil.logException("TaskDispatcher", e);
            return;
        }
        task.init(service, name, listener);
        // The task is recorded before it starts, so a task that finishes inside startFromIntent is
        // already present to be removed.
        registry.putTask(name, task);
        task.startFromIntent(intent);
    }

    public void dispatchFinished(ContextTask task) {
        // The task is removed only if it is the one registered under its name, so an older task
        // that finishes cannot drop a newer task with the same name.
        if (registry.getTask(task.getName()) == task) {
            registry.removeTask(task.getName());
        }
        // This check runs even when nothing was removed. Example: with A and B running, A
        // finishing leaves a count of 1 and the service stays up; B finishing leaves 0 and calls
        // stopSelf.
        if (registry.getTaskCount() == 0) {
            service.stopSelf();
        }
    }
}
