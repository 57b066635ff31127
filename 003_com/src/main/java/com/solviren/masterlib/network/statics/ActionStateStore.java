/*
 * Records one user action in the shared record store, stamped with the current time and carrying a
 * count of "1".
 */
package com.solviren.masterlib.network.statics;

import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;

/**
 * Counts user actions: one record per action id whose first param is the count.
 */
public class ActionStateStore {

    public static void incrementActionCount(int actionId) {
        // Each call hands the store a record whose count param is "1". How it combines with
        // earlier records of the same id is up to saveRecords.
        RecordStoreHolder.getInstance().saveRecords(actionId, new String[0], 0, 1,
                new StatRecord(actionId, System.currentTimeMillis(), new String[]{"1"}));
    }
}
