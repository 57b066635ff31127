/*
 * Starts a DropboxTask from two broadcasts: the periodic scan alarm, which is throttled, and a log
 * reminder action, which always starts the task.
 */
package com.solviren.kingmaster.toolbox.dropbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solviren.common.framework.broadcast.BaseReceiver;
import com.solviren.common.framework.core.AppContext;
import com.solviren.kingmaster.toolbox.dropbox.task.DropboxTask;

public class DropboxAlarmReceiver extends BaseReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (TextUtils.equals(intent.getAction(), "com.solviren.common.action.DROPBOX_SCAN_ALARM")) {
                // The alarm is ignored unless more than 1800000 ms (30 minutes) separate now from
                // the stored last scan time. Math.abs lets a scan run when the stored time lies in
                // the future, for example after the clock was set back.
                if (Math.abs(System.currentTimeMillis() - DropboxSettings.getLastScanTime()) > 1800000) {
                    AppContext.startTask(DropboxTask.class, new Bundle());
                }
            } else if (TextUtils.equals(intent.getAction(), "com.solviren.puremode.ACTION_PERFORM_LOG_REMINDER")) {
                AppContext.startTask(DropboxTask.class, new Bundle());
            }
        }
    }
}
