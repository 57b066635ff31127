/*
 * Builds PureModeLog2 entries stamped with the current time, and converts the recent released
 * memory from CleanStats for display.
 */
package com.solviren.kingmaster.toolbox.accessibility.util;

import android.content.Context;

import com.solviren.kingmaster.toolbox.accessibility.data.CleanStats;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

/**
 * Pure-mode log entries of the notification clean (type 4: a notification cleaned, type 5: one
 * kept back by its package's state) and the memory the kills released lately.
 */
public class AccessLogUtils {

    public static PureModeLog2 createOperationLog(String packageName) {
        return new PureModeLog2(4, packageName, System.currentTimeMillis());
    }

    public static PureModeLog2 createResultLog(String packageName) {
        return new PureModeLog2(5, packageName, System.currentTimeMillis());
    }

    /** Memory released in the last 24 hours, in KB. */
    public static long getRecentTotal(Context context) {
        // 86400000 ms is 24 hours. Integer division by 1024 drops the remainder, so 2047 becomes
        // 1.
        return CleanStats.getRecentReleasedMemory(context, 86400000L) / 1024L;
    }
}
