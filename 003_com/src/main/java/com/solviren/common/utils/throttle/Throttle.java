/*
 * Gates onPass() by elapsed real time, which keeps counting through sleep and ignores wall-clock
 * changes. pass() is synchronized, so two threads cannot both pass in one interval, and onPass()
 * runs while that lock is held.
 */
package com.solviren.common.utils.throttle;

import android.os.SystemClock;

/**
 * Lets an action through at most once per interval. Subclasses do the action in onPass().
 */
public abstract class Throttle {
    private final long intervalMillis;
    private long lastPass;

    /**
     * @param seconds   the shortest time between two passes
     * @param startOpen whether the first call passes at once rather than one interval after
     *                  creation
     */
    protected Throttle(int seconds, boolean startOpen) {
        intervalMillis = seconds * 1000L;
        // Long.MIN_VALUE marks a throttle that has never passed. Otherwise the first pass must
        // wait one interval from construction.
        lastPass = startOpen ? Long.MIN_VALUE : SystemClock.elapsedRealtime();
    }

    /** Runs onPass() unless the last pass was less than an interval ago; returns whether it ran. */
    public synchronized boolean pass() {
        long now = SystemClock.elapsedRealtime();
        // The sentinel is tested first because now - Long.MIN_VALUE would overflow. With 5000 ms
        // and a last pass at 1000, a call at 4000 is refused and one at 6000 runs.
        if (lastPass != Long.MIN_VALUE && now - lastPass < intervalMillis) {
            return false;
        }
        lastPass = now;
        onPass();
        return true;
    }

    protected abstract void onPass();
}
