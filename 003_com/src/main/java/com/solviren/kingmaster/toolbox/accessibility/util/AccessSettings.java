/*
 * Static accessors over one private preferences file. Every boolean reads false until it is
 * written. Every write uses apply, which updates the in-memory values at once and saves to disk
 * asynchronously, so callers are not blocked.
 */
package com.solviren.kingmaster.toolbox.accessibility.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;


/**
 * Flags of the accessibility clean, kept in the "access_settings" preferences.
 */
public class AccessSettings {

    /**
     * Looked up on each call; Android caches SharedPreferences per name, so all calls share one
     * object.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("access_settings", Context.MODE_PRIVATE);
    }

    private static boolean get(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    private static void set(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * False until setAccessEnabled(true) runs, as the wizard does once it finds the service
     * running.
     */
    public static boolean isAccessEnabled(Context context) {
        return get(context, "access_enabled");
    }

    public static void setAccessEnabled(Context context, boolean enabled) {
        set(context, "access_enabled", enabled);
    }

    /** Accessibility clean is off until it is enabled. */
    public static boolean isAccessDisabled(Context context) {
        return !isAccessEnabled(context);
    }

    public static void setAccessGranted(Context context, boolean granted) {
        set(context, "access_granted", granted);
    }

    public static void setAccessRequested(Context context, boolean requested) {
        set(context, "access_requested", requested);
    }

    public static void setAccessFailed(Context context, boolean failed) {
        set(context, "access_failed", failed);
    }

    /** Suspending stores the time, which starts the interval before the notice may show again. */
    public static void setAccessSuspended(Context context, boolean suspended) {
        // Clearing writes 0, the same value getAccessSuspendTime returns when nothing was stored,
        // so a reader cannot tell the two cases apart.
        prefs(context).edit().putLong("access_suspend_time", suspended ? System.currentTimeMillis() : 0L).apply();
    }

    public static long getAccessSuspendTime(Context context) {
        return prefs(context).getLong("access_suspend_time", 0L);
    }

    public static boolean isAccessFlag5(Context context) {
        return get(context, "access_flag_5");
    }

    public static boolean isAccessFlag7(Context context) {
        return get(context, "access_flag_7");
    }

    public static boolean isAccessFlag10(Context context) {
        return get(context, "access_flag_10");
    }

    public static void setAccessFlag10(Context context, boolean value) {
        set(context, "access_flag_10", value);
    }

    public static boolean isAccessFlag14(Context context) {
        return get(context, "access_flag_14");
    }

    public static void setAccessFlag14(Context context, boolean value) {
        set(context, "access_flag_14", value);
    }

    public static boolean isGuideShown(Context context) {
        return get(context, "guide_shown");
    }

    public static void setGuideShown(Context context, boolean shown) {
        set(context, "guide_shown", shown);
    }

    public static void setNotifyNoticeDismissed(Context context, boolean dismissed) {
        set(context, "notify_notice_dismissed", dismissed);
    }

    /** The background clean list: the packages the accessibility clean spares (KmAccessKillManager leaves them running). */
    public static Set<String> getScreenOffApps(Context context) {
        // The stored set is copied into a new HashSet, so callers may change the result freely;
        // Android requires that the set returned by getStringSet is not modified in place.
        return new HashSet<String>(prefs(context).getStringSet("screen_off_apps", new HashSet<String>()));
    }

    /**
     * Read-modify-write: the whole set is stored again with the package added when close is true
     * and removed when false. Adding a package already present, or removing one that is absent,
     * rewrites an unchanged set.
     */
    public static void setScreenOffApp(Context context, String packageName, boolean close) {
        Set<String> apps = getScreenOffApps(context);
        if (close) {
            apps.add(packageName);
        } else {
            apps.remove(packageName);
        }
        prefs(context).edit().putStringSet("screen_off_apps", apps).apply();
    }
}
