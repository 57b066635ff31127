/*
 * Holds the single DelayedResetScheduler, created when this holder class is first used by
 * getInstance.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

class DelayedResetSchedulerHolder {
    static final DelayedResetScheduler INSTANCE = new DelayedResetScheduler();
}
