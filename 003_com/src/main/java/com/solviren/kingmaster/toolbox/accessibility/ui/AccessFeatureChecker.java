/*
 * Reports notification-clean support by deferring entirely to the AccessUiCompat SDK check.
 */
package com.solviren.kingmaster.toolbox.accessibility.ui;

public class AccessFeatureChecker {

    public static boolean isNotifyCleanSupported() {
        return AccessUiCompat.isSupported();
    }
}
