/*
 * Reads display metrics. The screen size methods use the application's resources, and dpToPx uses
 * the given context's.
 */
package com.solviren.common.utils.system;

import android.content.Context;
import android.util.DisplayMetrics;

import com.solviren.common.utils.pm.AppContext;

/**
 * Display sizes and dp conversion.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds positive values to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getMetrics().heightPixels;
    }

    private static DisplayMetrics getMetrics() {
        return AppContext.getResources().getDisplayMetrics();
    }
}
