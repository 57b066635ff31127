/*
 * Turns each kept log entry into one statistics record under event 180201 with the given type. All
 * records of one call share the same timestamp, and the log is left as it is afterwards.
 */
package com.solviren.kingmaster.toolbox.processwall.log;

import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;

import java.util.List;

/**
 * Puts the process wall's log in the statistics record store, which uploads it: one record a
 * package (type, package, PSS in KB, stops, manual). Types: 1 wall off, 2 a logged package came
 * to the top, 3 main page, 4 stopped by the engine, 5 cleaned by the user.
 */
public class ProcWallLogUploader {
    static final int EMID_PROC_WALL_LOG = 180201;

    /** packages null: every package in the log. */
    public static void upload(int type, List packages) {
        long now = System.currentTimeMillis();
        for (ProcWallLogEntity log : ProcWallLogStore.getInstance().getLogs()) {
            // A null list selects every package; otherwise only the packages in the list are
            // uploaded, so an empty list uploads nothing.
            if (packages == null || packages.contains(log.packageName)) {
                RecordStoreHolder.getInstance().addRecord(new StatRecord(EMID_PROC_WALL_LOG, now,
                        new String[]{String.valueOf(type), log.packageName, String.valueOf(log.totalPss), String.valueOf(log.time), String.valueOf(log.isManual)}));
            }
        }
    }
}
