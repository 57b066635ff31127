/*
 * Static switches kept mostly in the "feature_flags" preferences. The rooted-features switch is
 * the exception: it is not stored and follows RootWizardManager.hasRoot on every call. Writes use
 * apply, so they return before reaching disk.
 */
package com.solviren.masterlib.config.flags;

import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;
import android.content.Context;
import com.solviren.kingmaster.root.wizard.RootWizardManager;

/**
 * Switches of the main screens: the rooted features, the purify notice and the unread-event dot.
 */
public class FeatureFlags {

    /**
     * Looked up on each call, so every method reads current values.
     */
    private static SharedPreferences prefs() {
        return KApplication.getAppContext().getSharedPreferences("feature_flags", Context.MODE_PRIVATE);
    }

    /** The rooted features (purify log, score) are on with root. */
    public static boolean isEnabled() {
        return RootWizardManager.hasRoot();
    }

    public static boolean getPurifyFlag() {
        // Defaults to visible until setPurifyVisible(false) is called.
        return prefs().getBoolean("purify_visible", true);
    }

    public static void setPurifyVisible(boolean visible) {
        prefs().edit().putBoolean("purify_visible", visible).apply();
    }

    public static boolean hasUnreadEvent() {
        // Defaults to true, so the dot shows until it is cleared.
        return prefs().getBoolean("has_unread_event", true);
    }

    public static void setHasUnreadEvent(boolean unread) {
        prefs().edit().putBoolean("has_unread_event", unread).apply();
    }

    /** Set when the user exits the app from the settings. */
    public static void setFlag(Context context, boolean exited) {
        // Writes to the same "feature_flags" file through the given context rather than prefs().
        context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE).edit().putBoolean("user_exited", exited).apply();
    }

    /** The floating window opens the pop of the first app's rows once, to show what it offers. */
    public static boolean isForceStopEnabled() {
        // True until recordUse has run; a fresh install gives true.
        return !prefs().getBoolean("notify_pop_shown", false);
    }

    /** Set when that pop has been shown. */
    public static void recordUse() {
        prefs().edit().putBoolean("notify_pop_shown", true).apply();
    }

    /** True the first time the notification clean is turned on. */
    public static boolean isFirstOpen() {
        boolean first = !prefs().getBoolean("notify_clean_opened", false);
        // Written on every call, so a second call returns false even if the caller ignored the
        // first result.
        prefs().edit().putBoolean("notify_clean_opened", true).apply();
        return first;
    }
}
