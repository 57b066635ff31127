/*
 * Every getter reads its key with its own default, and every setter writes one key through apply.
 * A write is visible to later reads in this process at once, while the disk write happens later.
 * prefs() looks the preferences up through the application context on every call.
 */
package com.solviren.masterlib.setting;

import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;
import android.content.Context;

/**
 * The app's general settings, kept in the "master_settings" preferences. The saNN keys keep the
 * numbered names the callers use.
 */
public class SettingsStore {

    private static final SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return KApplication.getAppContext().getSharedPreferences("master_settings", Context.MODE_PRIVATE);
    }

    private void put(String key, boolean value) {
        // Each put opens and applies its own editor, so two puts are two separate commits with
        // nothing joining them.
        prefs().edit().putBoolean(key, value).apply();
    }

    private void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** Start time of zygote at the last usage collection. */
    public long getSa59() {
        // 0 means never stored; every long getter here uses that default.
        return prefs().getLong("sa59", 0L);
    }

    public void setSa59(long time) {
        put("sa59", time);
    }

    /** Start time of zygote at the last usage collection past the boot gate. */
    public long getSa60() {
        return prefs().getLong("sa60", 0L);
    }

    public void setSa60(long time) {
        put("sa60", time);
    }

    public boolean isSa26() {
        // This flag defaults to true, unlike most flags here, so it reads as on until it is set to
        // false.
        return prefs().getBoolean("sa26", true);
    }

    public void setSa26(boolean value) {
        put("sa26", value);
    }

    public void setSa44(long time) {
        put("sa44", time);
    }

    /** Whether the notify-center guide (its dot and texts) is off; it shows until turned off. */
    public boolean isNotifyCenterGuideDisabled() {
        return prefs().getBoolean("notify_center_guide_disabled", false);
    }

    public boolean isSa45() {
        return prefs().getBoolean("sa45", false);
    }

    public void setSa45(boolean value) {
        put("sa45", value);
    }

    public void setSa50(boolean value) {
        put("sa50", value);
    }

    public void setSa51(long value) {
        put("sa51", value);
    }

    public void setSa62(boolean value) {
        put("sa62", value);
    }

    public synchronized void incrementPromptCount() {
        // Read, increment and write happen under the store's lock, so two callers in this process
        // cannot read the same count. Starting from 0, the first call stores 1.
        prefs().edit().putInt("prompt_count", prefs().getInt("prompt_count", 0) + 1).apply();
    }

    public void setNotifyCleanTipShown() {
        put("notify_clean_tip_shown", true);
    }

    /**
     * No method here sets it back to false, so once the tip is marked shown it stays shown.
     */
    public boolean isNotifyCleanTipShown() {
        return prefs().getBoolean("notify_clean_tip_shown", false);
    }

    public boolean isNotifyProtectEnabled() {
        return prefs().getBoolean("notify_protect_enabled", false);
    }

    public long getLastPureModeReportTime() {
        return prefs().getLong("last_pure_mode_report", 0L);
    }

    public void setLastPureModeReportTime(long time) {
        put("last_pure_mode_report", time);
    }

    public long getLastAwakeReportTime() {
        return prefs().getLong("last_awake_report", 0L);
    }

    public void setLastAwakeReportTime(long time) {
        put("last_awake_report", time);
    }

    public long getLastRePackageCheckTime() {
        return prefs().getLong("last_repackage_check", 0L);
    }

    public void setLastRePackageCheckTime(long time) {
        put("last_repackage_check", time);
    }

    /** Whether the card may show the big icon pushed by the cloud; on until turned off. */
    public boolean isNotifyIconEnabled() {
        return prefs().getBoolean("notify_icon_enabled", true);
    }

    /** Whether the user turned the notification center on; off until then. */
    public boolean isNotifyCenterEnabled() {
        return prefs().getBoolean("notify_center_enabled", false);
    }

    public void setNotifyCenterEnabled(boolean enabled) {
        put("notify_center_enabled", enabled);
    }

    /** Whether the card shows the icon pushed by the cloud instead of its own. */
    public void setNotifyIconChanged(boolean changed) {
        put("notify_icon_changed", changed);
    }
}
