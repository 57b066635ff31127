/*
 * Gathers device identifiers and display facts from platform services. Identity values come from
 * Settings, TelephonyManager, Build and the app's guid preferences, and readGuid throws
 * GuidNotFoundException when a value is absent. Bar heights and the navigation bar flag are looked
 * up by name among the framework's resources, falling back to 0 or false when the name is not
 * found.
 */
package com.solviren.common.utils.system;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.system.exception.GuidNotFoundException;

/**
 * Device identity and system bar facts.
 */
public class SystemUtils {

    public static String getDeviceId() {
        // Reads ANDROID_ID from the secure settings through the application context.
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Null when the phone state may not be read. */
    public static String getImei(Context context) {
        try {
            // The catch turns a missing permission (SecurityException) or a missing telephony
            // service into null.
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    /** Null when the phone state may not be read. */
    public static String getImsi(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getUserAgent() {
        // Gives only the model name, not a full user-agent string.
        return Build.MODEL;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getGuid() throws GuidNotFoundException {
        return readGuid("guid");
    }

    public static String getNewGuid() throws GuidNotFoundException {
        return readGuid("new_guid");
    }

    private static String readGuid(String key) throws GuidNotFoundException {
        // Both keys live in the preferences file named guid, and nothing here writes them.
        String guid = AppContext.getContext().getSharedPreferences("guid", Context.MODE_PRIVATE).getString(key, null);
        // A missing value and an empty one both throw, and the key is passed to the exception.
        if (TextUtils.isEmpty(guid)) {
            throw new GuidNotFoundException(key);
        }
        return guid;
    }

    /** The whole display, bars included. */
    public static Rect getScreenRect(Context context) {
        // getRealSize includes the system bars, and the rectangle always starts at 0, 0.
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return new Rect(0, 0, size.x, size.y);
    }

    public static boolean hasNavigationBar() {
        return getSystemBoolean("config_showNavigationBar");
    }

    public static boolean isNavigationBarHidden() {
        return !hasNavigationBar();
    }

    /** A display of 18:9 or longer, which has no room for a separate navigation bar. */
    public static boolean isFullScreenDevice() {
        Rect rect = getScreenRect(AppContext.getContext());
        // Orientation does not matter, since the long side is compared with the short one: 1080 by
        // 2160 gives 2160 >= 2008.8, which is true, and 1080 by 1920 gives false.
        return Math.max(rect.width(), rect.height()) >= 1.86f * Math.min(rect.width(), rect.height());
    }

    public static boolean isImmersiveSupported() {
        // Compares the running API level with 19.
        return Build.VERSION.SDK_INT >= 19;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static boolean getSystemBoolean(String name) {
        Resources res = Resources.getSystem();
        // Resources.getSystem reads the framework resources. getIdentifier returns 0 for an
        // unknown name, which gives false.
        int id = res.getIdentifier(name, "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    private static int getSystemDimen(Context context, String name) {
        Resources res = context.getResources();
        // The context's resources also resolve names in the android package, and a missing name
        // gives 0 pixels.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
