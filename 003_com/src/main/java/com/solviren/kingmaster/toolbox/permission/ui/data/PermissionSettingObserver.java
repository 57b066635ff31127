/*
 * A static store for the settings in the "pm_setting" prefs, plus a list of listeners. Every write
 * (setEnabled, putLong) commits synchronously and then calls notifyChanged, which other classes
 * also call after data changes. The feature switch is cached in a static Boolean after it is first
 * read, and clearCache drops that cache.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission manager's settings (prefs "pm_setting"): the feature switch and numbers by key.
 * Every change is told to the registered listeners.
 */
public final class PermissionSettingObserver {
    private static final String PREFS = "pm_setting";
    private static final String KEY_ENABLED = "enabled";
    /** The switches of the settings page: start with the phone, watch new apps, tell denials, remember answers, log. */
    public static final String KEY_AUTO_START = "auto_start";
    public static final String KEY_WATCH_NEW_APPS = "watch_new_apps";
    public static final String KEY_NOTIFY_DENY = "notify_block";
    public static final String KEY_REMEMBER = "remember_answer";
    public static final String KEY_LOG = "log_enabled";
    /**
     * Guarded by synchronizing on the list itself.
     */
    private static final List<PermissionChangeListener> listeners = new ArrayList<PermissionChangeListener>();
    /**
     * Null until the switch is read or set, and cleared again by clearCache.
     */
    private static Boolean enabledCache;

    private PermissionSettingObserver() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void register(PermissionChangeListener listener) {
        synchronized (listeners) {
            // A listener registered twice is kept only once, so each change calls it only once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void unregister(PermissionChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    static void notifyChanged() {
        List<PermissionChangeListener> copy;
        synchronized (listeners) {
            // Listeners are called on a copy, outside the lock and on the caller's thread. A
            // listener can therefore unregister itself during the call without breaking the loop.
            copy = new ArrayList<PermissionChangeListener>(listeners);
        }
        for (PermissionChangeListener listener : copy) {
            listener.onPermissionChanged();
        }
    }

    /** Forgets the cached switch, so it is read again from storage, and tells the listeners. */
    public static void clearCache() {
        enabledCache = null;
        notifyChanged();
    }

    public static boolean isEnabled(Context context) {
        Boolean cached = enabledCache;
        if (cached == null) {
            // The switch defaults to off when it has never been stored.
            cached = prefs(context).getBoolean(KEY_ENABLED, false);
            enabledCache = cached;
        }
        return cached;
    }

    public static void setEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ENABLED, enabled).commit();
        // The cache takes the value just written, so isEnabled does not read the prefs again.
        enabledCache = enabled;
        notifyChanged();
    }

    /** A switch of the settings page, stored under key as 1 or 0. */
    public static boolean isSwitchOn(Context context, String key, boolean defaultOn) {
        // Example: a key never stored with defaultOn true reads as 1, which is true, and a stored
        // 0 is false.
        return getLong(context, key, defaultOn ? 1L : 0L) != 0L;
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        // Every putLong notifies, so counter flushes and option choices also wake the listeners.
        prefs(context).edit().putLong(key, value).commit();
        notifyChanged();
    }
}
