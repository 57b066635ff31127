/*
 * Maps a Notification to the RemoteViews left after filtering it, through a single method.
 */
package com.solviren.masterlib.notifycenter.notifydex.interfaces;

import android.app.Notification;
import android.widget.RemoteViews;

public interface INotificationViews {
  /**
   * 获取通知过滤后的 RemoteViews
   */
  RemoteViews getFilterRemoteViews(Notification statusbarNotification);
}
