/*
 * Writes one batch of log entries through PureModeLogClient on a TaskRunner thread.
 * flushPendingUpdates gives it a private copy of the entries, and any failure is swallowed.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import com.solviren.master.main.puremode.client.PureModeLogClient;

import java.util.List;

class PureModeUpdateTask implements Runnable {

    final List operationLogs;

    PureModeUpdateTask(List operationLogs) {
        this.operationLogs = operationLogs;
    }

    @Override
    public void run() {
        try {
            PureModeLogClient.getInstance().writeLogs(this.operationLogs);
        } catch (Throwable t) {
        }
    }
}
