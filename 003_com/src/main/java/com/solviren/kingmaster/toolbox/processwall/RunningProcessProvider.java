/*
 * Returns the system's running app processes straight from ActivityManager, unfiltered, as a raw
 * list.
 */
package com.solviren.kingmaster.toolbox.processwall;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * The running app processes the process wall cleans, as the system lists them.
 */
public class RunningProcessProvider {

    public static List getRunningProcesses(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
    }
}
