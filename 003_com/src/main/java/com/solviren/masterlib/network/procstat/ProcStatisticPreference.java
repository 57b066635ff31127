/*
 * Reads the process-statistics settings from the "proc_statistic" preferences.
 */
package com.solviren.masterlib.network.procstat;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;

/**
 * Settings of the process statistics, shared by the app's processes ("proc_statistic"
 * preferences).
 */
public class ProcStatisticPreference {

    /** The cloud's switch for the periodic process statistics report; on until the cloud says off. */
    public static boolean getProcStatisCloudSwitch() {
        // The key is read fresh on each call. When it has never been written the switch reads
        // true.
        return StorageUtil.getSharedPreferences(KApplication.getAppContext(), "proc_statistic")
                .getBoolean("cloud_switch", true);
    }
}
