package com.solviren.common.thread;

import com.solviren.common.framework.task.TaskExecutor;

/**
 * The task pool under the name its callers use: TaskRunner.execute(Runnable).
 */
public class TaskRunner extends TaskExecutor {
}
