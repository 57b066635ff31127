/*
 * Writes one error line to LogUtil under a fixed tag, with the failing tile's key at the end of
 * the message.
 */
package com.solviren.masterlib.notifycenter.log;

import com.solviren.common.utils.pm.LogUtil;

/**
 * Logs a tile handler's failure under the tile's key.
 */
public final class NotifyLogger {

    private NotifyLogger() {
    }

    public static void log(String key) {
        LogUtil.error("km_m_notification_center_NotifyLogger", "quick handler failed: " + key);
    }
}
