/*
 * Adds one statistics record under event 180202 for each reported value, holding the PSS as a
 * string and stamped with the current time; MeasureTask is one caller.
 */
package com.solviren.kingmaster.toolbox.processwall.report;

import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;

/**
 * Statistics of the process wall: the memory (PSS in KB) freed by each stop.
 */
public class ProcWallReporter {
    static final int EMID_PROC_WALL_PSS = 180202;
    private static final ProcWallReporter instance = new ProcWallReporter();

    public static ProcWallReporter getInstance() {
        return instance;
    }

    public void reportPss(int pss) {
        RecordStoreHolder.getInstance().addRecord(new StatRecord(EMID_PROC_WALL_PSS, System.currentTimeMillis(), new String[]{String.valueOf(pss)}));
    }
}
