/*
 * Adds stat records to the shared record store. Each record is stamped with the current time and
 * carries the package as its first value.
 */
package com.solviren.sdkadblock.adblock.stats;

import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;

/**
 * Ad-block statistics: each event is a record of the app's record store, which the reporting
 * channel uploads. Called off the UI thread.
 */
public class StatsReporter {

    /** One event for a package, e.g. blocking switched on or off for it. */
    public static void reportAction(String packageName, int eventId) {
        RecordStoreHolder.getInstance().addRecord(new StatRecord(eventId, System.currentTimeMillis(), new String[]{packageName}));
    }

    /** Feedback for a package: which of the feedback types were chosen, as 0/1 digits. */
    public static void reportFeedback(int eventId, String packageName, int[] choices) {
        StringBuilder types = new StringBuilder();
        for (int choice : choices)
            types.append(choice);
        RecordStoreHolder.getInstance().addRecord(new StatRecord(eventId, System.currentTimeMillis(), new String[]{packageName, types.toString()}));
    }
}
