/*
 * Static accessors over the "common_setting" shared preferences, fetched again through StorageUtil
 * on each call, plus a support check delegated to the RootShell singleton. Keys S01 and S02 are
 * only read here, S03 holds a long and S04 a boolean; each setter uses commit, so the write is
 * synchronous.
 */
package com.solviren.common.settings;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.system.RootShell;

public class CommonSettings {

    private static SharedPreferences getPrefs() {
        return StorageUtil.getSharedPreferences(AppContext.getContext(), "common_setting");
    }

    public static boolean isEnabled() {
        return getPrefs().getBoolean("S01", false);
    }

    public static boolean isSupported() {
        return RootShell.getInstance().isSupported();
    }

    public static int getLaunchCount() {
        return getPrefs().getInt("S02", 0);
    }

    public static void setLastTime(long time) {
        getPrefs().edit().putLong("S03", time).commit();
    }

    public static long getLastTime() {
        // Returns 0 when no value has been stored yet.
        return getPrefs().getLong("S03", 0);
    }

    public static boolean isOptionEnabled() {
        return getPrefs().getBoolean("S04", false);
    }

    public static void setOptionEnabled(boolean enabled) {
        getPrefs().edit().putBoolean("S04", enabled).commit();
    }
}
