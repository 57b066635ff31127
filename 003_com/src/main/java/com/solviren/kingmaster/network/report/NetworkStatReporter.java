/*
 * Uses three paths. Plain events go to StaticsReporter, actions bump a counter in
 * ActionStateStore, and valued or daily events are written as StatRecords to the shared
 * RecordStore, stamped with the current time.
 */
package com.solviren.kingmaster.network.report;

import com.solviren.common.filesystem.storage.stat.RecordStore;
import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.network.statics.StaticsReporter;

import java.util.Calendar;
import java.util.List;

/**
 * Statistics of the app's screens: events (one record each), actions (counted) and daily events
 * (at most one record a day).
 */
public class NetworkStatReporter {

    /**
     * Same as reportEvent: both hand the id to StaticsReporter.
     */
    public static void report(int eventId) {
        StaticsReporter.report(eventId);
    }

    /** One record whose first param is the value. */
    public static void report(int eventId, int value) {
        RecordStoreHolder.getInstance().addRecord(new StatRecord(eventId, System.currentTimeMillis(), new String[]{String.valueOf(value)}));
    }

    public static void reportEvent(int eventId) {
        StaticsReporter.report(eventId);
    }

    public static void reportAction(int actionId) {
        ActionStateStore.incrementActionCount(actionId);
    }

    /**
     * Synchronized so two calls in this process cannot both find no record and add two records for
     * one day.
     */
    public static synchronized void reportDaily(int eventId) {
        RecordStore store = RecordStoreHolder.getInstance();
        Calendar today = Calendar.getInstance();
        // This is local midnight today in the default time zone. A record at 23:59 yesterday does
        // not count; one at 00:00 today does.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        List records = store.loadByEventId(eventId);
        for (Object record : records) {
            if (((StatRecord) record).timeMillis >= today.getTimeInMillis()) {
                return;
            }
        }
        // Daily records carry no params.
        store.addRecord(new StatRecord(eventId, System.currentTimeMillis(), null));
    }
}
