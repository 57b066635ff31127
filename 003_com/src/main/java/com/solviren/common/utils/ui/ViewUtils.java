/*
 * Static window helpers. prepareWindow sets translucent status and navigation bars on API 19 and
 * later, hideDecorBars lays content beneath the bars, and hideActivityBars also hides the
 * navigation bar in sticky immersive mode.
 */
package com.solviren.common.utils.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Window set-up of the full-screen floating screens: translucent system bars with the content
 * laid out beneath them.
 */
public class ViewUtils {

    public static boolean supportsTranslucentBars() {
        // API 19 is the first level with the translucent bar flags and
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY.
        return Build.VERSION.SDK_INT >= 19;
    }

    /** Call before the content view is set. */
    public static void prepareWindow(Activity activity) {
        if (supportsTranslucentBars()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /** Lays the content out behind the status and navigation bars. */
    public static void hideDecorBars(View decorView) {
        // Replaces every system UI flag on the view, so flags set earlier are dropped.
        // LAYOUT_STABLE keeps the insets fixed as the bars show and hide.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Hides the navigation bar until the user swipes it in. */
    public static void hideActivityBars(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // ORs with the current flags so the layout flags from hideDecorBars survive.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
