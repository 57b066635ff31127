package com.solviren.kingmaster.toolbox.dropbox;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.framework.core.AppContext;
import com.solviren.master.R;

/**
 * Values live in the "dropbox_settings" preferences. Writes use commit, so each call blocks until
 * the write finishes.
 */
public class DropboxSettings {
    /**
     * The dropbox directory: the setting the app ships (string dropbox_dir), which a run may point
     * at a folder of its own with the system property "solviren.dropbox".
     */
    public static String getDropboxDir() {
        String dir = System.getProperty("solviren.dropbox");
        return dir == null || dir.length() == 0 ? AppContext.getContext().getString(R.string.dropbox_dir) : dir;
    }

    private static SharedPreferences prefs() {
        return StorageUtil.getPrefs(AppContext.getContext(), "dropbox_settings");
    }

    public static void setScanEnabled(boolean z) {
        prefs().edit().putBoolean("DS0", z).commit();
    }

    public static long getLastScanTime() {
        // 0 means no scan has run yet, so the collector falls back to the last 30 minutes.
        return prefs().getLong("DS2", 0);
    }

    public static void setLastScanTime(long j) {
        prefs().edit().putLong("DS2", j).commit();
    }

    public static long getLastReportTime() {
        return prefs().getLong("DS4", 0);
    }

    public static void setLastReportTime(long j) {
        prefs().edit().putLong("DS4", j).commit();
    }
}
