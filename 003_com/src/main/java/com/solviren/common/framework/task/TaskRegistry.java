/*
 * Thread-safe map from task name to ContextTask. Every method synchronizes on the registry, and it
 * can report the task that has been running longest.
 */
package com.solviren.common.framework.task;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 任务注册表
 */
public final class TaskRegistry {

    /**
     * Keys are task names. A HashMap allows a null name, and a duplicate name replaces the earlier
     * task.
     */
    private Map tasks;//<task_name, task>

    TaskRegistry() {
        tasks = new HashMap();
    }

    /**
     * 根据任务名字获取任务
     */
    public synchronized ContextTask getTask(String taskName) {
        return (ContextTask) tasks.get(taskName);
    }

    /**
     * 把任务加入注册表中
     */
    public synchronized void putTask(String taskName, ContextTask task) {
        // A null task is silently ignored, so the registry never stores null values through this
        // method.
        if (task != null) {
            tasks.put(taskName, task);
        }
    }

    /**
     * 从注册表删除一个任务
     */
    public synchronized void removeTask(String name) {
        tasks.remove(name);
    }

    /**
     * 获取注册表总的任务数量
     */
    public synchronized int getTaskCount() {
        return tasks.size();
    }

    public synchronized ContextTask getLongestRunningTask() {
        ContextTask task = null;
        // A task is chosen only if its elapsed time is strictly greater than 0. The result is
        // therefore null for an empty registry or when every task reports 0 because it has not
        // started.
        long maxElapsedTime = 0L;//单位：毫秒(ms)
        Iterator iterator = tasks.entrySet().iterator();

        do {
            if (!iterator.hasNext())
                break;
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry != null) {
                ContextTask entryTask = (ContextTask) entry.getValue();
                if (entryTask != null) {
                    long curElapsedTime = entryTask.getElapsedTime();
                    // Strict comparison keeps the first task found on ties. For example, with 300
                    // ms and 300 ms, the first in HashMap iteration order wins, and that order is
                    // unspecified.
                    if (curElapsedTime > maxElapsedTime) {
                        maxElapsedTime = curElapsedTime;
                        task = entryTask;
                    }
                }
            }
        } while (true);

        return task;
    }

}
