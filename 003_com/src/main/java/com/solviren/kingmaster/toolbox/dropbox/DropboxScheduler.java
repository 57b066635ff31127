/*
 * Starts periodic dropbox scanning. start marks scanning enabled and registers
 * DropboxAlarmReceiver for the scan and log reminder actions. It then runs ScanAlarmTask on a
 * single-thread executor every 20 minutes, after a first delay of 20 minutes. Repeated calls reuse
 * the executor and the scheduled task.
 */
package com.solviren.kingmaster.toolbox.dropbox;

import com.solviren.common.framework.broadcast.BroadcastRegistry;
import com.solviren.common.thread.KDefaultThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DropboxScheduler {
    private static Runnable scanTask = new ScanAlarmTask();
    private ScheduledExecutorService executor;
    private ScheduledFuture scanFuture;

    DropboxScheduler() {
    }

    public static DropboxScheduler getInstance() {
        return SchedulerHolder.instance;
    }

    public void start(DropboxParams dropboxParams) {
        DropboxSettings.setScanEnabled(true);
        BroadcastRegistry.register(0, DropboxAlarmReceiver.class, "com.solviren.common.action.DROPBOX_SCAN_ALARM", "com.solviren.puremode.ACTION_PERFORM_LOG_REMINDER");
        if (this.executor == null) {
            this.executor = Executors.newScheduledThreadPool(1, new KDefaultThreadFactory("DropboxScheduler"));
        }
        // The null check stops a second start from adding a second periodic task; the enabled flag
        // and the receiver registration are still repeated on each call.
        if (this.scanFuture == null) {
            this.scanFuture = this.executor.scheduleWithFixedDelay(scanTask, 1200000, 1200000, TimeUnit.MILLISECONDS);
        }
    }
}
