/*
 * Adds a statistics record, stamped with the current time, to the shared record store for later
 * upload.
 */
package com.solviren.masterlib.icon;

import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;

/**
 * Records an event with its params (at most 10) for upload.
 */
public class ReportSender {

    public static void send(int eventId, String[] params) {
        RecordStoreHolder.getInstance().addRecord(new StatRecord(eventId, System.currentTimeMillis(), params));
    }

    /**
     * Does exactly what send does.
     */
    public static void report(int eventId, String[] params) {
        send(eventId, params);
    }
}
