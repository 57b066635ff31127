/*
 * Builds and shows toasts on the main thread through one Handler, so callers on worker threads may
 * use it. The CharSequence form does the work. The resource-id forms resolve the text through
 * AppContext first, and showToast and showMessage are aliases.
 */
package com.solviren.common.utils.pm;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts from any thread; they are posted to the main thread. Durations are
 * Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
 */
public class ToastUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(final CharSequence text, final int duration) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppContext.getContext(), text, duration).show();
            }
        });
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId, int duration) {
        // The text is resolved on the calling thread, before the post.
        show(AppContext.getResources().getText(resId), duration);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId, int duration) {
        show(resId, duration);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    /** Shows the text for the given time in milliseconds. */
    public static void showTimed(final int resId, final long millis) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Shown as long, then cut short by the delayed cancel; with millis 1500 it hides
                // after 1.5 seconds.
                final Toast toast = Toast.makeText(AppContext.getContext(), resId, Toast.LENGTH_LONG);
                toast.show();
                // Posted to the same main-thread handler, so the cancel always runs after the
                // show, even for millis 0.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toast.cancel();
                    }
                }, millis);
            }
        });
    }
}
