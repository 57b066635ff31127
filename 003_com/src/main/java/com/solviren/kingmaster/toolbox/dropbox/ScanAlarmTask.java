/*
 * Sends the scan alarm action as an explicit broadcast to KSysBroadcastReceiver; DropboxScheduler
 * runs this task periodically.
 */
package com.solviren.kingmaster.toolbox.dropbox;

import android.content.Intent;

import com.solviren.common.framework.broadcast.KSysBroadcastReceiver;
import com.solviren.common.framework.core.AppContext;

final class ScanAlarmTask implements Runnable {
    ScanAlarmTask() {
    }

    @Override
    public void run() {
        Intent intent = new Intent(AppContext.getContext(), KSysBroadcastReceiver.class);
        intent.setAction("com.solviren.common.action.DROPBOX_SCAN_ALARM");
        AppContext.getContext().sendBroadcast(intent);
    }
}
