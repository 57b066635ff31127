/*
 * Gates UI features on the running SDK level, which it reads through SystemUtils.
 */
package com.solviren.kingmaster.toolbox.accessibility.ui;

import com.solviren.common.utils.system.SystemUtils;

public class AccessUiCompat {

    /** The notification-access parts of the UI need notification listeners (API 18). */
    public static boolean isSupported() {
        // Level 18 is the lowest level that passes; 17 and below give false.
        return SystemUtils.getSdkVersion() >= 18;
    }
}
