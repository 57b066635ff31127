/*
 * Reuses all of CancelAllNotificationsHook and changes only the transaction name, to
 * cancelNotificationWithTag.
 */
package com.tencent.permissionfw.permission.adapter.transaction;

/**
 * Logs an app's cancelling of one of its notifications, as CancelAllNotificationsHook does for
 * all of them.
 */
public class CancelNotificationHook extends CancelAllNotificationsHook {
    public static final String CANCEL_NOTIFICATION_TRANSACTION = "TRANSACTION_cancelNotificationWithTag";

    public CancelNotificationHook() {
        this.actionName = CANCEL_NOTIFICATION_TRANSACTION;
    }
}
