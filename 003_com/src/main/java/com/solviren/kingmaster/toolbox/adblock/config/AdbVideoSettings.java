/*
 * Lazily created singleton over the "adb_video_setting" preferences, which StorageUtil opens with
 * the application context. Writes use commit, so they finish before the setter returns.
 */
package com.solviren.kingmaster.toolbox.adblock.config;

import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;

/**
 * Settings of the video-ad page: whether video ads are purified, and whether its tip still shows.
 */
public class AdbVideoSettings {
    /**
     * volatile lets the double-checked lock in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile AdbVideoSettings instance;
    private SharedPreferences prefs = null;

    private AdbVideoSettings() {
        prefs = StorageUtil.getSharedPreferences(KApplication.getAppContext(), "adb_video_setting");
    }

    public static AdbVideoSettings getInstance() {
        if (instance == null) {
            synchronized (AdbVideoSettings.class) {
                if (instance == null) {
                    instance = new AdbVideoSettings();
                }
            }
        }
        return instance;
    }

    public void setTipEnabled(boolean enabled) {
        prefs.edit().putBoolean("tip", enabled).commit();
    }

    public boolean isEnabled() {
        // Video purify reads false until setEnabled(true) has been stored.
        return prefs.getBoolean("video", false);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean("video", enabled).commit();
    }
}
