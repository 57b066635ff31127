/*
 * Reacts to swipes on notification rows. A plain swipe cancels the notification at that index of
 * the shared records list. A swipe that carries its record counts the action, cancels that record,
 * passes a priority to removeBean, and closes the window if nothing is left.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.master.MasterBuildConfig;

class ItemActionListener implements com.solviren.masterlib.notifyclean.ui.ItemActionListener {

	final NotifyCleanFloatingView owner;

	ItemActionListener(NotifyCleanFloatingView ncfv) {
		owner = ncfv;
	}

	@Override
	public void onItemSwiped(int pos) {
		try {
			// Errors from a bad index or a null record are swallowed, so a stale position simply
			// does nothing.
			NotifyRecord bean = (NotifyRecord) owner.records.get(pos);
			NotifyAccessProxy.getInstance().removeNotification(bean.getRecord());
		} catch (Throwable e) {
			;
		}
	}

	@Override
	public void onItemSwipedWithInfo(int pos, NotifyRecord bean) {
		// The guard allows pos to equal the size, because the row actually read below is the one
		// at pos - 1.
		if (pos <= owner.adapter.getItems().size()) {
			// The counter id differs between this app's build and the other build.
			ActionStateStore.incrementActionCount(
			        (MasterBuildConfig.isMaster) ? 180323 : 382058);
			NotifyAccessProxy.getInstance().removeNotification(bean.getRecord());
			// The record just before pos supplies the priority handed to removeBean. For example,
			// pos 3 reads index 2 and passes that record's priority.
			NotifyRecord nextRecord = (NotifyRecord) owner.adapter.getItems().get(pos - 1);
			NotifyCleanFloatingView.removeBean(owner.adapter, nextRecord.getPriority());
			owner.dismissIfEmpty(owner.adapter.getItems());
		}
	}
}
