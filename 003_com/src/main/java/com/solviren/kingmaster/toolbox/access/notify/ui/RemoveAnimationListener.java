/*
 * Finishes a removal animation on the notification list. When the animation ends, it re-enables
 * the list and drops each removed record from the adapter, along with its matching entry in the
 * shared status bar list. It then signals the view's handler, resets the animated row views, and
 * closes the window if nothing is left. With refreshAfter set, it also reports through
 * NotifyErrorReporter and starts RemoveRefreshThread.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.service.notification.StatusBarNotification;
import android.widget.ListView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.solviren.common.animation.util.AnimationUtil;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessService;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.sniffer.NotifyErrorReporter;
import com.solviren.masterlib.notifyclean.ui.adapter.NotifyCleanItemAdapter;

import java.util.ArrayList;
import java.util.Iterator;

class RemoveAnimationListener extends AnimatorListenerAdapter {

	final ArrayList removedItems;
  final ListView listView;
  final ArrayList removedPositions;
  /**
   * This flag gates both the error report and the background cancellation thread.
   */
  final boolean refreshAfter;
  final NotifyCleanFloatingView owner;

	RemoveAnimationListener(NotifyCleanFloatingView  ncfv,
	                        ListView lv,
							ArrayList listOfItems,
							ArrayList listOfPositions,
							boolean shouldRefresh) {
	   owner = ncfv;
	   listView = lv;
	   removedItems = listOfItems;
	   removedPositions = listOfPositions;
	   refreshAfter = shouldRefresh;
	 }

	 @Override
	 public void onAnimationEnd(Animator animator)
    {
      listView.setEnabled(true);
	  try
		{
		  NotifyCleanItemAdapter adapter = (NotifyCleanItemAdapter)listView.getAdapter();
		  // This takes the same lock as NotificationListener, so incoming postings wait until the
		  // removal is applied.
		  synchronized(owner.statusBarNotifications){
				for (Iterator iterator = removedItems.iterator(); iterator.hasNext();) {
				NotifyRecord bean = (NotifyRecord)iterator.next();
                adapter.removeBean(bean);
				for (Iterator iter = owner.statusBarNotifications.iterator(); iter.hasNext();) {
				    StatusBarNotification sbn= (StatusBarNotification)iter.next();
					NotificationRecord removeRecord = bean.getRecord();
					// At most one matching entry is removed per record, and the break leaves the
					// inner loop before the changed list would be iterated again.
					if(removeRecord != null && NotifyAccessService.matchesRecord(removeRecord,sbn))
					{
					  owner.statusBarNotifications.remove(sbn);
					  break;
					}
				}
			}
		  }
		  // Message -9999 is sent only after both the adapter and the shared list have been
		  // updated.
		  owner.getHandler().sendEmptyMessage(-9999);
		  Integer integer;
		// Each pass reads the next saved position and then, in the loop update clause, resets the
		// child view at that index.
		for(Iterator iterator1 = removedPositions.iterator(); iterator1.hasNext(); AnimationUtil.resetView(listView.getChildAt(integer.intValue())))
            integer = (Integer)iterator1.next();

		if(refreshAfter)
        	NotifyErrorReporter.report();
		}  catch(Throwable throwable){}
      owner.dismissIfEmpty(owner.adapter.getItems());
      if (refreshAfter)
        new RemoveRefreshThread(this).startThread();
    }

}
