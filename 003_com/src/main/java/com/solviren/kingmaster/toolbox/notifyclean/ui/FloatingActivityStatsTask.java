/*
 * Runnable that NotifyCleanFloatingActivity hands to WorkExecutor; each run increments action
 * count 180179 in ActionStateStore.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import com.solviren.masterlib.network.statics.ActionStateStore;

class FloatingActivityStatsTask implements Runnable {
    final NotifyCleanFloatingActivity activity;

    FloatingActivityStatsTask(NotifyCleanFloatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActionStateStore.incrementActionCount(180179);
    }
}
