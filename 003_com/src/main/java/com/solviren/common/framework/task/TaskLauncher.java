/*
 * Packs a task request into an explicit intent for KTaskSysService. The keys are package-visible,
 * so TaskDispatcher reads the same extras back.
 */
package com.solviren.common.framework.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solviren.common.app.KApplication;

/**
 * Starts a ContextTask in KTaskSysService: the name, the task class and its Bundle travel in the
 * start intent.
 */
public class TaskLauncher {

    static final String KEY_NAME = "task_key_name";
    static final String KEY_CLASS = "task_key_class";
    static final String KEY_DATA = "task_key_data";

    public static void launch(String name, Class taskClass, Bundle data) {
        Context context = KApplication.getAppContext();
        Intent intent = new Intent(context, KTaskSysService.class);
        intent.putExtra(KEY_NAME, name);
        // Stores the fully qualified class name, which TaskDispatcher loads with Class.forName.
        intent.putExtra(KEY_CLASS, taskClass.getName());
        intent.putExtra(KEY_DATA, data);
        context.startService(intent);
    }
}
