/*
 * Adds a statistics record with no params to the shared record store.
 */
package com.solviren.masterlib.network.statics;

import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;

/**
 * Records a statistics event; the records are uploaded from the record store.
 */
public class StaticsReporter {

    public static void report(int eventId) {
        // Null params: the record carries only the event id and the current time.
        RecordStoreHolder.getInstance().addRecord(new StatRecord(eventId, System.currentTimeMillis(), null));
    }
}
