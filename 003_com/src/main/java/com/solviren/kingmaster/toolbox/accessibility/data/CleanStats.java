/*
 * Keeps two SharedPreferences values: a running total of released bytes, and a newest-first
 * comma-separated list of "time:bytes" entries. addReleasedMemory updates both and prunes the
 * list; getRecentReleasedMemory sums the entries inside a time window.
 */
package com.solviren.kingmaster.toolbox.accessibility.data;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * Memory released by the kills of background apps, in bytes: the running total and the recent
 * kills as "time:bytes" entries (those older than a day are dropped).
 */
public class CleanStats {

    /**
     * One day in milliseconds. An entry whose age has reached this is dropped at the next add.
     */
    private static final long DAY = 86400000L;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("access_clean_stats", Context.MODE_PRIVATE);
    }

    public static long getReleasedMemory(Context context) {
        return prefs(context).getLong("released_total", 0L);
    }

    public static synchronized void addReleasedMemory(Context context, long bytes) {
        long now = System.currentTimeMillis();
        // The new entry goes first and the surviving entries follow, so the list stays
        // newest-first. Example: at now = 90,000,000, "1000:5" is 89,999,000 ms old, which is at
        // least DAY, so it is dropped; "10000000:7" is 80,000,000 ms old and is kept. Entries with
        // no "time:" prefix are skipped.
        StringBuilder recent = new StringBuilder(now + ":" + bytes);
        for (String entry : prefs(context).getString("released_recent", "").split(",")) {
            int sep = entry.indexOf(':');
            if (sep > 0 && now - Long.parseLong(entry.substring(0, sep)) < DAY) {
                recent.append(',').append(entry);
            }
        }
        // The total and the list are written in one edit. The method is synchronized so that two
        // concurrent adds cannot both read the same old total.
        prefs(context).edit().putLong("released_total", getReleasedMemory(context) + bytes)
                .putString("released_recent", recent.toString()).apply();
    }

    /** Bytes released by the kills of the last span milliseconds. */
    public static long getRecentReleasedMemory(Context context, long span) {
        long now = System.currentTimeMillis();
        long sum = 0L;
        for (String entry : prefs(context).getString("released_recent", "").split(",")) {
            int sep = entry.indexOf(':');
            // The window is inclusive and uses the absolute difference, so an entry stamped ahead
            // of the current clock also counts if it lies within span. Adds prune entries older
            // than a day, so a span longer than DAY finds at most the entries kept by the last
            // add.
            if (sep > 0 && Math.abs(now - Long.parseLong(entry.substring(0, sep))) <= span) {
                sum += Long.parseLong(entry.substring(sep + 1));
            }
        }
        return sum;
    }
}
