/*
 * Sums totalPss over every package kept in ProcWallLogStore. An empty log gives 0, and the long
 * sum keeps large totals from overflowing an int.
 */
package com.solviren.kingmaster.toolbox.processwall.stats;

import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogEntity;
import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogStore;

/**
 * Totals of the process wall's log.
 */
public class ProcWallStats {

    /** The memory the wall freed, in KB. */
    public static long getTotalSize() {
        long total = 0;
        for (ProcWallLogEntity log : ProcWallLogStore.getInstance().getLogs()) {
            total += log.totalPss;
        }
        return total;
    }
}
