/*
 * Adds task-start helpers on top of the inherited application context. All three end in
 * TaskLauncher.launch, which starts the task inside the task service.
 */
package com.solviren.common.framework.core;

import android.os.Bundle;

import com.solviren.common.framework.task.TaskLauncher;

/**
 * The application context plus starting of tasks in the task service.
 */
public class AppContext extends com.solviren.common.utils.pm.AppContext {

    public static void postTask(String name, Class taskClass, Bundle data) {
        TaskLauncher.launch(name, taskClass, data);
    }

    public static void dispatchTask(String name, Class taskClass, Bundle data) {
        TaskLauncher.launch(name, taskClass, data);
    }

    /**
     * The task name is the class's simple name, so two starts of the same class share a name in
     * the task registry.
     */
    public static void startTask(Class taskClass, Bundle data) {
        TaskLauncher.launch(taskClass.getSimpleName(), taskClass, data);
    }
}
