/*
 * Two boolean switches in the "alpha_settings" preferences. Both default to off, and each setter
 * commits synchronously.
 */
package com.solviren.masterlib.notifycenter.alpha;

import android.content.Context;
import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;

/**
 * Switches of the notification center's process, set by cloud switches: the first turns the
 * memory watcher on, the second the heap dump on OutOfMemoryError.
 */
public final class AlphaSettings {

    private AlphaSettings() {
    }

    private static SharedPreferences getPreferences() {
        return KApplication.getAppContext().getSharedPreferences("alpha_settings", Context.MODE_PRIVATE);
    }

    public static boolean isFirstFlag() {
        // False until setFirstFlag(true) has been committed.
        return getPreferences().getBoolean("as1", false);
    }

    public static void setFirstFlag(boolean value) {
        // Synchronous commit: the value is on disk before this returns.
        getPreferences().edit().putBoolean("as1", value).commit();
    }

    public static boolean isSecondFlag() {
        // False until setSecondFlag(true) has been committed.
        return getPreferences().getBoolean("as2", false);
    }

    public static void setSecondFlag(boolean value) {
        getPreferences().edit().putBoolean("as2", value).commit();
    }
}
