/*
 * Writes one log line per task start, with the start time and pid the caller passes in; nothing is
 * stored.
 */
package com.solviren.common.framework.service.recorder;

import com.solviren.common.utils.pm.LogUtil;

/**
 * Logs each task start with its time and process.
 */
public class TaskRecorder {

    public static void record(String taskName, long startTime, int pid) {
        LogUtil.log("TaskRecorder", taskName + " started at " + startTime + " in pid " + pid);
    }
}
