/*
 * Posts the process wall's notification under one fixed id, so each call replaces the notification
 * already shown instead of adding another. The title comes from a string resource, the icon from
 * the launcher drawable and the text from the caller, and autoCancel goes straight to the builder.
 */
package com.solviren.kingmaster.toolbox.processwall.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.resources.DrawableIds;
import com.solviren.resources.StringIds;

/**
 * The process wall's notification, one at a time. It only informs: nothing in the app takes a
 * user's answer on a package's policy (the 0x50000 kind), so it has no tap target or actions.
 */
public class ProcWallNotifier {
    private static final int NOTIFICATION_ID = 2147482650;
    private static final ProcWallNotifier instance = new ProcWallNotifier();

    public static ProcWallNotifier getInstance() {
        return instance;
    }

    /**
     * Builds from the application context, so it can be called without an activity.
     */
    public void showNotification(String text, boolean autoCancel) {
        Context context = KApplication.getAppContext();
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(DrawableIds.ic_launcher)
                .setContentTitle(context.getString(StringIds.procwall_setting_notification_title))
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
    }
}
