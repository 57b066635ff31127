package com.tencent.feedback.eup;

import android.util.Log;

/**
 * Stands in for the crash-report SDK's CrashReport (com.tencent.feedback.eup), which is not
 * available: a caught exception is written to the log instead of being uploaded.
 */
public class CrashReport {

    public static boolean handleCatchException(Thread thread, Throwable throwable, String message, byte[] extra) {
        Log.e("CrashReport", message + (extra == null ? "" : " " + new String(extra)) + " on " + thread.getName(),
                throwable);
        return true;
    }
}
