/*
 * Routes every call to android.util.Log under the given tag or the default LogUtil tag. Debug,
 * verbose and info calls, including the Throwable forms of log and debug, pass through isEnabled
 * first. warn and every error-style method (logError, logException, printStackTrace and the rest)
 * print at warning or error level without that check. Most methods are aliases that forward to
 * log, info, warn or logException.
 */
package com.solviren.common.utils.pm;

import android.util.Log;

import com.solviren.common.app.KApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * Logging over android.util.Log. Debug-level messages (log, debug, verbose, info) are printed in
 * debug builds and for tags turned on with enable(); warnings and errors always.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    /**
     * Read and written only under the class lock, through enable and isEnabled.
     */
    private static final Set<String> enabledTags = new HashSet<>();

    public static synchronized void enable(String tag) {
        enabledTags.add(tag);
    }

    private static synchronized boolean isEnabled(String tag) {
        // A tag stays enabled once added, since nothing removes it.
        return enabledTags.contains(tag) || KApplication.isDebug();
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text null, so Log always receives a
        // message.
        if (isEnabled(tag)) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (isEnabled(tag)) Log.v(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        if (isEnabled(tag)) Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logWarning(String tag, String msg) {
        warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void log(Throwable tr) {
        // Uses the default tag, so it prints only in debug builds or after enable("LogUtil").
        log(TAG, tr);
    }

    public static void debug(Throwable tr) {
        log(tr);
    }

    public static void log(String tag, Throwable tr) {
        if (isEnabled(tag)) Log.d(tag, "", tr);
    }

    public static void debug(String tag, Throwable tr) {
        log(tag, tr);
    }

    public static void warn(Throwable tr) {
        Log.w(TAG, tr);
    }

    public static void error(Throwable tr) {
        logException(TAG, tr);
    }

    public static void error(String tag, Throwable tr) {
        logException(tag, tr);
    }

    public static void logError(Throwable tr) {
        logException(TAG, tr);
    }

    public static void logError(String tag, Throwable tr) {
        logException(tag, tr);
    }

    public static void logErrorWithTag(String tag, Throwable tr) {
        logException(tag, tr);
    }

    public static void logThrowable(String tag, Throwable tr) {
        logException(tag, tr);
    }

    public static void logException(Throwable tr) {
        logException(TAG, tr);
    }

    public static void logException(String tag, Throwable tr) {
        // The message is empty because the stack trace carries the content.
        Log.e(tag, "", tr);
    }

    public static void printException(Throwable tr) {
        logException(TAG, tr);
    }

    public static void printStackTrace(Throwable tr) {
        logException(TAG, tr);
    }
}
