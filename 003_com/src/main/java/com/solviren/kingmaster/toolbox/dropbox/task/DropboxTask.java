/*
 * One scan step run as a background bundle task: it collects the dropbox records named by the
 * task's data, then processes the awake logs, then checks whether the launch report is due, always
 * in that order.
 */
package com.solviren.kingmaster.toolbox.dropbox.task;

import android.os.Bundle;

import com.solviren.common.framework.task.BundleTask;
import com.solviren.kingmaster.awake.manager.AwakeLogManager;
import com.solviren.kingmaster.awake.manager.AwakeReportManager;
import com.solviren.kingmaster.toolbox.dropbox.DropboxCollector;

/**
 * One scan of the system's logs, run in the task service: the dropbox's crash records, then the
 * pure-mode engine's awake logs, whose launches are reported when the report is due.
 */
public class DropboxTask extends BundleTask {

    @Override
    protected Bundle runInBackground(Bundle data) {
        DropboxCollector.collect(data);
        AwakeLogManager.dealAwakeLogs();
        AwakeReportManager.checkReportTime();
        // No result bundle is handed back to the task framework.
        return null;
    }
}
