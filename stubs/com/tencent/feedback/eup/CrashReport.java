/*
 * Every call only writes to the Android log under the tag CrashReport, and handleCatchException
 * always returns true.
 */
package com.tencent.feedback.eup;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.List;

/**
 * Stands in for the crash-report SDK's CrashReport (com.tencent.feedback.eup), which is not
 * available: a caught exception is written to the log instead of being uploaded, and the set-up
 * calls are logged. The app's uncaught crashes go through 001_com's crash module instead.
 */
public class CrashReport {

    public static void initCrashReport(Context context, boolean debug) {
        Log.i("CrashReport", "crash report set up for " + context.getPackageName() + (debug ? " (debug)" : ""));
    }

    public static void setProductVersion(Context context, String version) {
        Log.i("CrashReport", "product version " + version);
    }

    public static void initNativeCrashReport(Context context, String crashDir, boolean upload, List libFiles, File rqdLib) {
        Log.i("CrashReport", "native crash records under " + crashDir + ", libraries " + libFiles);
    }

    public static boolean handleCatchException(Thread thread, Throwable throwable, String message, byte[] extra) {
        Log.e("CrashReport", message + (extra == null ? "" : " " + new String(extra)) + " on " + thread.getName(),
                throwable);
        return true;
    }
}
