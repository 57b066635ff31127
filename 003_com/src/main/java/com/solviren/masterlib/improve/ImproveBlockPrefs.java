/*
 * Wraps the "improve_block" preferences for the block monitor. Its fields are the switch, which
 * defaults to off, and the start time and count of the current report window. All writes use
 * commit, so they are on disk when the setter returns.
 */
package com.solviren.masterlib.improve;

import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;

/**
 * Settings of the main-thread block monitor: the switch, and the start time and count of the
 * current 24-hour report window.
 */
public class ImproveBlockPrefs {

    private static SharedPreferences getPreferences() {
        return StorageUtil.getSharedPreferences(KApplication.getAppContext(), "improve_block");
    }

    public static boolean isBlockEnabled() {
        return getPreferences().getBoolean("enabled", false);
    }

    public static long getBlockTime() {
        // Defaults to 0 when no window has been recorded yet.
        return getPreferences().getLong("time", 0);
    }

    public static void setBlockTime(long time) {
        getPreferences().edit().putLong("time", time).commit();
    }

    public static int getBlockCount() {
        // Defaults to 0.
        return getPreferences().getInt("count", 0);
    }

    public static void setBlockCount(int count) {
        getPreferences().edit().putInt("count", count).commit();
    }
}
