package com.solviren.common.thread.pool;

import com.solviren.common.framework.task.TaskExecutor;

/**
 * The task pool under the name its callers use: WorkExecutor.execute(Runnable).
 */
public class WorkExecutor extends TaskExecutor {
}
