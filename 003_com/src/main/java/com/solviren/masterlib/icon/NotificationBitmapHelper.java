package com.solviren.masterlib.icon;

import android.app.Notification;
import android.graphics.Bitmap;

import com.solviren.common.utils.pm.AppContext;

/**
 * The picture a notification row shows: the notification's large icon, else its small icon, else
 * the icon of the app that posted it.
 */
public final class NotificationBitmapHelper {

    private NotificationBitmapHelper() {
    }

    public static Bitmap getBitmap(String packageName, Notification notification) {
        Bitmap bitmap = null;
        if (notification != null) {
            bitmap = BitmapUtils.getLargeIcon(notification.extras);
            if (bitmap == null && notification.getLargeIcon() != null) {
                // since API 23 the extras hold the large icon as an Icon
                bitmap = BitmapUtils.drawableToBitmap(notification.getLargeIcon().loadDrawable(AppContext.getContext()));
            }
            if (bitmap == null) {
                bitmap = BitmapUtils.getSmallIcon(notification.extras);
            }
            if (bitmap == null && notification.getSmallIcon() != null) {
                // the extras hold the small icon only as a resource id (before API 23) or not at
                // all; the notification's Icon names the package its id belongs to
                bitmap = BitmapUtils.drawableToBitmap(notification.getSmallIcon().loadDrawable(AppContext.getContext()));
            }
        }
        return bitmap != null ? bitmap : BitmapUtils.getAppIconBitmap(packageName);
    }
}
