/*
 * Logs the package name and pid the first time init is called in a process. The static flag,
 * checked under the class lock, turns later and concurrent calls into no-ops.
 */
package com.solviren.common.framework.task.init;

import android.content.Context;
import android.os.Process;

import com.solviren.common.utils.pm.LogUtil;

/**
 * First-start work of the task service, done once per process.
 */
public class TaskServiceInit {

    private static boolean initialized;

    public static synchronized void init(Context context) {
        if (!initialized) {
            initialized = true;
            LogUtil.log("TaskServiceInit", "task service started in " + context.getPackageName() + " pid " + Process.myPid());
        }
    }
}
