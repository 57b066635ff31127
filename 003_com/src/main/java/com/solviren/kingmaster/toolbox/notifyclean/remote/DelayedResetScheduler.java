/*
 * Keeps one shared reset task for the process; scheduleReset starts it, and the task then resends
 * the local filter table to the remote service after a delay.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import com.solviren.common.thread.ThreadStarter;

public class DelayedResetScheduler {

    private ThreadStarter resetTask = new DelayedResetTask(this);

    public static DelayedResetScheduler getInstance() {
        return DelayedResetSchedulerHolder.INSTANCE;
    }

    DelayedResetScheduler() {
    }

    public void scheduleReset() {
        resetTask.startThread();
    }
}
