/*
 * Static helpers that get a notification's content view and decide whether a clear-all keeps it.
 * They are used on notification records from the notify-clean service.
 */
package com.solviren.masterlib.icon;

import android.app.Notification;
import android.widget.RemoteViews;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

/**
 * The views a notification shows, and whether the user can clear it.
 */
public class NotificationViewUtils {

    /** The notification's own content view, or the standard one its builder makes. */
    public static RemoteViews getContentViews(Notification notification) {
        // A content view the app supplied itself is returned as is.
        if (notification.contentView != null) {
            return notification.contentView;
        }
        try {
            // Rebuilds a builder from the notification to make the standard view. Any failure,
            // including running on a platform without recoverBuilder, gives null.
            return Notification.Builder.recoverBuilder(AppContext.getContext(), notification).createContentView();
        } catch (Throwable e) {
            return null;
        }
    }

    /** True when the notification stays after a clear-all. */
    public static boolean isPersistent(NotificationRecord record) {
        int flags = record.notification.flags;
        // Either flag is enough: an ongoing event with FLAG_ONGOING_EVENT set gives true even
        // without FLAG_NO_CLEAR.
        return (flags & (Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT)) != 0;
    }
}
