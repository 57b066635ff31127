/*
 * Opens a tapped notification. While no swipe popup is open, it counts the click, cancels the
 * notification through the proxy and fires its content intent, then closes the window if the list
 * is now empty.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.app.PendingIntent;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.ui.adapter.OnItemClickListener;
import com.solviren.master.MasterBuildConfig;

class NotificationClickListener implements OnItemClickListener {

	final NotifyCleanFloatingView owner;

	NotificationClickListener(NotifyCleanFloatingView ncfv) {
		owner = ncfv;
	}

	@Override
	public void onItemClick(int pos) {
		if (!owner.adapter.getSwipeTouchController().isPopShown()) {
			ActionStateStore.incrementActionCount(
			        (MasterBuildConfig.isMaster) ? 180321 : 382056);
			NotifyRecord bean = null;
			try {
				// The index is read from owner.records, so pos must be valid for that list and not
				// only for the adapter.
				bean = (NotifyRecord) owner.records.get(pos);
				NotificationRecord record = bean.getRecord();
				// The notification is cancelled before the intent is sent, so it stays removed
				// even if sending fails.
				NotifyAccessProxy.getInstance().removeNotification(bean.getRecord());
				PendingIntent pendingintent = record.notification.contentIntent;
				// A notification without a content intent is only cancelled.
				if (pendingintent != null)
					pendingintent.send();
			} catch (Throwable e) {
				// Any failure here, such as a bad index, a null record or a cancelled intent, is
				// swallowed so the empty check below still runs.
				;
			}
			owner.dismissIfEmpty(owner.adapter.getItems());
		}
	}
}
