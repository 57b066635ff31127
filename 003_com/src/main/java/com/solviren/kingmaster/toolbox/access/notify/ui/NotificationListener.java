/*
 * Mirrors notification callbacks from the access service into the floating view's shared
 * statusBarNotifications list, and every change to it happens under a lock on that list. New
 * postings wake the view's handler with message 0 unless a removal animation is running.
 * RemoveRefreshThread clears the animating flag once removal finishes. Removals only edit the list
 * and send no message, and every callback returns 0.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.os.Handler;
import android.os.Message;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.solviren.kingmaster.toolbox.access.notify.aidl.AccessNotifyServiceCallbackStub;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessService;

import java.util.Iterator;
import java.util.List;

class NotificationListener extends AccessNotifyServiceCallbackStub
{
  final NotifyCleanFloatingView owner;

  NotificationListener(NotifyCleanFloatingView fv)
  {
    owner = fv;
  }

  @Override
  public int onNotificationPosted(StatusBarNotification statusbarnotification)
  {
    if(statusbarnotification == null)
      return 0;
    // RemoveAnimationListener locks the same list, so adds here cannot interleave with its
    // removals.
    synchronized(owner.statusBarNotifications)
    {
      for(Iterator iterator = owner.statusBarNotifications.iterator(); iterator.hasNext();)       
      {
        StatusBarNotification statusbarnotification1 = (StatusBarNotification)iterator.next();
        // A posting counts as a duplicate when package, tag and id all match an entry already
        // held; duplicates are dropped and trigger no refresh.
        if(TextUtils.equals(statusbarnotification.getPackageName(), statusbarnotification1.getPackageName()) && TextUtils.equals(statusbarnotification.getTag(), statusbarnotification1.getTag()) && statusbarnotification.getId() == statusbarnotification1.getId())
          return 0;
      }
      owner.statusBarNotifications.add(statusbarnotification);
      // While animating, the new entry is only stored and the refresh message is skipped.
      if(!owner.animating)
      {
        Handler handler = owner.getHandler();
        Message.obtain(handler, 0).sendToTarget();
      }
    }
    return 0;
  }

  @Override
  public int onNotificationRemoved(StatusBarNotification statusbarnotification)
  {
    if(statusbarnotification == null)
      return 0;
    synchronized(owner.statusBarNotifications)
    {
      StatusBarNotification statusbarnotification2;
      for(Iterator iterator1 = owner.statusBarNotifications.iterator(); iterator1.hasNext();)
      {
        statusbarnotification2 = (StatusBarNotification)iterator1.next();
        // Null entries are skipped, and the matching itself is delegated to
        // NotifyAccessService.isSameNotification.
        if(statusbarnotification2 == null || !NotifyAccessService.isSameNotification(statusbarnotification, statusbarnotification2))
          continue;
        // Returning right after the remove means the iterator is never advanced over the changed
        // list, which with the usual Java collections would throw ConcurrentModificationException.
        owner.statusBarNotifications.remove(statusbarnotification2);
        return 0;
      }
    }
    return 0;
  }

  @Override
  public int onNotificationsPosted(List list)
  {
    if(list == null || list.isEmpty())
      return 0;
    synchronized(owner.statusBarNotifications)
    {
      // Batch entries are added without the duplicate check, and a single refresh message is sent
      // after the whole batch rather than one per entry.
      Iterator iterator = list.iterator();
      do
      {
        if(!iterator.hasNext())
        {
          if(!owner.animating)
          {
            Handler handler = owner.getHandler();
            Message.obtain(handler, 0).sendToTarget();
          }
          break;
        }
        StatusBarNotification statusbarnotification = (StatusBarNotification)iterator.next();
        owner.statusBarNotifications.add(statusbarnotification);
      } while(true);
    }
    return 0;
  }
}
