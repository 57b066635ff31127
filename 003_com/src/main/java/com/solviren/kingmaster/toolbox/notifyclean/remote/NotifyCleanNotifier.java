/*
 * Shows and removes one status-bar notification that, when tapped, opens the notification-clean
 * intro activity. showNotification builds the notification from string and drawable resources and
 * posts it; cancelNotification removes it. Both use the fixed id 2147482649, which is what lets
 * the cancel find the posted notification.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.resources.DrawableIds;
import com.solviren.resources.StringIds;

public class NotifyCleanNotifier {
    public static void showNotification(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanIndroActivity");
        intent.addFlags(268435456);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 134217728);
        String title = AppContext.get().getString(StringIds.notify_clean);
        String text = AppContext.get().getString(StringIds.notify_clean_opend);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(title);
        builder.setSmallIcon(DrawableIds.ic_launcher);
        builder.setContentText(text);
        builder.setContentIntent(pendingIntent);

        Notification notification;

        // Notification.Builder.build() exists from API 16; older releases use getNotification()
        // instead.
        if (Build.VERSION.SDK_INT >= 16) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }

        postNotification(2147482649, notification);
    }

    /**
     * Removes whatever notification was posted under the shared id; the context argument plays no
     * part.
     */
    public static void cancelNotification(Context context) {
        cancelNotificationById(2147482649);
    }

    /**
     * Goes through the application context's NotificationManager, not the caller's context. Any
     * error is caught and dropped, so a failed post is silent.
     */
    private static void postNotification(int id, Notification notification) {
        try {
            ((NotificationManager) KApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)).notify(
                    id, notification);
            return;
        } catch (Throwable e) {
        }
    }

    /**
     * Like postNotification, any failure is swallowed and the caller gets no result.
     */
    private static void cancelNotificationById(int id) {
        try {
            ((NotificationManager) KApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
            return;
        } catch (Throwable e) {
        }
    }
}
