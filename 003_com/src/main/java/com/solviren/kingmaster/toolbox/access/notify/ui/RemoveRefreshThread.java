/*
 * Cancels all removed notifications in one batch call and then clears the floating view's
 * animating flag. Records missing either a notification record or a package name are left out of
 * the batch. The flag is cleared only after the batch call returns, and that is what lets
 * NotificationListener send refresh messages for new postings again.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

import java.util.ArrayList;
import java.util.Iterator;

class RemoveRefreshThread extends ThreadStarter {

  final RemoveAnimationListener owner;

  RemoveRefreshThread(RemoveAnimationListener removeAnimationListener) {
	  owner = removeAnimationListener;
  }

  @Override
  public void run() {
    ArrayList arraylist = new ArrayList();
    Iterator iterator = owner.removedItems.iterator();
    do {
      if (!iterator.hasNext())
      {
        NotifyAccessProxy.getInstance().removeNotifications(arraylist);
        owner.owner.animating = false;
		break;
      }
      NotifyRecord notifyRecord = (NotifyRecord)iterator.next();
      if (notifyRecord.getRecord() != null && notifyRecord.getPkgName() != null)
        arraylist.add(notifyRecord.getRecord());
    } while (true);
  }
}
