/*
 * Adds a static exit helper to KApplication that only finishes the given activity and ignores a
 * null one.
 */
package com.solviren.master.app;

import android.app.Activity;

import com.solviren.common.app.KApplication;

/**
 * The app's name for KApplication, with the exit action of the settings page.
 */
public class KMApplication extends KApplication {

    /** Closes the given screen; the processes are stopped by ProcessExitService. */
    public static void exitApp(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }
}
