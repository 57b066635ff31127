/*
 * Background task that waits 180000 ms (three minutes) and then has NotifyCleanService rebuild the
 * local filter table and send it to the remote service.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import com.solviren.common.thread.ThreadStarter;

class DelayedResetTask extends ThreadStarter {
    final DelayedResetScheduler owner;

    DelayedResetTask(DelayedResetScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                // An interrupt or any other error only ends the wait early; the reset below still
                // runs.
                Thread.sleep(180000L);
            } catch (Throwable e) {
            }

            NotifyCleanService.resetFilterTable();
            return;
        }
    }
}
