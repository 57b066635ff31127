/*
 * Stores the on/off switch for notification cleaning in a preferences file named
 * "notify_clean_setting", through a lazily created process-wide singleton.
 */
package com.solviren.masterlib.notifyclean.settings;

import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;

public class NotifyCleanSetting {
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile NotifyCleanSetting instance;
    private SharedPreferences prefs = null;

    private NotifyCleanSetting() {
        prefs = StorageUtil.getSharedPreferences(KApplication.getAppContext(), "notify_clean_setting");
    }

    /**
     * Checks once without the lock and again inside it, so only the first callers pay for
     * synchronization and at most one instance is created.
     */
    public static NotifyCleanSetting getInstance() {
        if (instance == null) {
            synchronized (NotifyCleanSetting.class) {
                if (instance == null) {
                    instance = new NotifyCleanSetting();
                }
            }
        }

        return instance;
    }

    /**
     * commit() writes synchronously; its success result is ignored.
     */
    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean("nc1", enabled).commit();
    }

    /**
     * Defaults to true, so cleaning counts as enabled until it is explicitly turned off.
     */
    public boolean isEnabled() {
        return prefs.getBoolean("nc1", true);
    }
}
