/*
 * Scores the main page from the number of running app processes, and asks for root again when
 * another app's screen appears.
 */
package com.solviren.kingmaster.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.system.RootShell;

import java.util.List;

/**
 * Score of the rooted main page.
 */
public class RootUtils {

    /**
     * The unroot page's curve over the running app processes (2 give 98, 20 give 79); the score
     * is 25 lower while the rooted features are off.
     */
    public static float getProgress(boolean rooted) {
        ActivityManager am = (ActivityManager) KApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
        // A null process list counts as zero processes, which gives 100 when rooted.
        int count = procs == null ? 0 : procs.size();
        // The bands make the score jump at their edges: 10 processes give 100 - 12 = 88, but 11
        // give 85 - 3.3 = 81.7, and 40 give 75 - 0.4 = 74.6.
        float fix = count <= 10 ? 100 : (count <= 30 ? 85 : 75);
        float step = count <= 3 ? 1.0f : (count <= 10 ? 1.2f : (count <= 30 ? 0.3f : 0.01f));
        return fix - step * count - (rooted ? 0 : 25);
    }

    /** Another app's screen came up: su is asked again if it refused, so a grant given meanwhile is seen. */
    public static void handleAppUiStart() {
        RootShell.getInstance().requestRoot(true);
    }
}
