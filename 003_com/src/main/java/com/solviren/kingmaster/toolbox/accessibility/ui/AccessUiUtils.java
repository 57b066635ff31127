/*
 * Answers whether the accessibility task is running by asking the AccessibilityTaskClient
 * singleton, with no caching of its own.
 */
package com.solviren.kingmaster.toolbox.accessibility.ui;

import com.solviren.kingmaster.toolbox.accessibility.manager.AccessibilityTaskClient;

public class AccessUiUtils {

    /** Whether this app's accessibility service is on. */
    public static boolean isServiceRunning() {
        return AccessibilityTaskClient.getInstance().isTaskRunning();
    }
}
