/*
 * Receives status-bar notifications as the system's listener and forwards each post and removal to
 * NotifyAccessService's stub. It keeps the connected instance in a static field, through which the
 * static helpers read the active notifications or cancel one. Those helpers do nothing, or return
 * null, while no listener is connected.
 */
package com.solviren.kingmaster.toolbox.accessibility.extras;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessService;

/**
 * The system notification listener. It hands every post and removal to NotifyAccessService and
 * lets that service read and dismiss the status bar while the system keeps it connected.
 */
public class KmAccessNotification extends NotificationListenerService {

    /**
     * Set on connect and cleared on disconnect or destroy. It is volatile so that other threads
     * see the current instance.
     */
    private static volatile KmAccessNotification connected;

    @Override
    public void onListenerConnected() {
        connected = this;
    }

    @Override
    public void onListenerDisconnected() {
        connected = null;
    }

    @Override
    public void onDestroy() {
        connected = null;
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Failures in forwarding are swallowed, so a missed forward never reaches the system's
        // listener callback.
        try {
            NotifyAccessService.getServiceStub().onNotificationPosted(sbn);
        } catch (Exception e) {
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        try {
            NotifyAccessService.getServiceStub().onNotificationRemoved(sbn);
        } catch (Exception e) {
        }
    }

    public static boolean isConnected() {
        return connected != null;
    }

    /** Null when the listener is not connected or the system refuses the call. */
    public static StatusBarNotification[] getActiveNotificationList() {
        // The field is read once into a local, so a disconnect in between cannot null it between
        // the check and the call.
        KmAccessNotification service = connected;
        try {
            return service != null ? service.getActiveNotifications() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void dismissNotification(StatusBarNotification sbn) {
        KmAccessNotification service = connected;
        if (service != null && sbn != null) {
            try {
                // Cancels by the notification's key, as recorded in the given
                // StatusBarNotification. Failures are ignored.
                service.cancelNotification(sbn.getKey());
            } catch (Exception e) {
            }
        }
    }
}
