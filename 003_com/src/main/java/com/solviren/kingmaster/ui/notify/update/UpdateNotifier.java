/*
 * Posts update notifications through one shared builder path. showUpdateNotification targets the
 * settings activity with update extras, showInstallNotification targets the install intent built
 * from a file path, and both hand off to show. Every post uses the same fixed id, so a new
 * notification replaces the one already shown rather than stacking.
 */
package com.solviren.kingmaster.ui.notify.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.network.updata.UpdateManager;
import com.solviren.master.R;

import java.io.File;

/**
 * Tells the user about an update: one that can be downloaded opens the update settings page, one
 * already downloaded opens the installer.
 */
public class UpdateNotifier {

    /**
     * Fixed id shared by both kinds of notification, so an update notice and an install notice
     * never appear together.
     */
    private static final int NOTIFY_ID = 2147482650;
    private static final UpdateNotifier instance = new UpdateNotifier();

    public static UpdateNotifier getInstance() {
        return instance;
    }

    public void showUpdateNotification(String title, String message) {
        Context context = KApplication.getAppContext();
        Intent intent = new Intent();
        intent.setClassName(context, "com.solviren.master.settings.KmSwRelatedActivity");
        intent.putExtra("UPDATE", "com.solviren.master.UPDATE_ACTION");
        intent.putExtra("update_show_feature", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        show(context, title, message, intent);
    }

    /**
     * path must name the downloaded file; it is wrapped in a File and UpdateManager builds the
     * intent from it.
     */
    public void showInstallNotification(String path, String title, String message) {
        Context context = KApplication.getAppContext();
        show(context, title, message, UpdateManager.getInstance().createInstallIntent(new File(path)));
    }

    /**
     * A null title or message falls back to the default update strings. The notification clears
     * itself on tap, and FLAG_IMMUTABLE is required for PendingIntents on newer Android releases.
     */
    private void show(Context context, String title, String message, Intent intent) {
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title != null ? title : context.getString(R.string.km_update_bar_title))
                .setContentText(message != null ? message : context.getString(R.string.km_update_bar_content))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFY_ID, notification);
    }
}
