/*
 * Interval checks on millisecond timestamps in which a clock set backwards counts as expired.
 */
package com.solviren.masterlib.time;

public class TimeUtils {

    /**
     * True once interval ms have passed from last to now, or when the clock has gone back before
     * last.
     */
    public static boolean isExpired(long last, long now, long interval) {
        // With last 1000 and interval 500: now 1499 gives false, 1500 gives true, and 900 gives
        // true.
        return now < last || now - last >= interval;
    }

    public static boolean isExpiredSinceNow(long last, long now, long interval) {
        return isExpired(last, now, interval);
    }

    public static boolean isExpiredSinceNow(long last, long interval) {
        return isExpired(last, System.currentTimeMillis(), interval);
    }
}
