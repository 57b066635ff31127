/*
 * On a long click, opens the system detail screen for the app that posted the pressed
 * notification, unless the swipe popup is showing.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.sniffer.ItemViewUtil;
import com.solviren.masterlib.notifyclean.ui.adapter.OnItemLongClickListener;

class InfoClickListener implements OnItemLongClickListener {

	final NotifyCleanFloatingView owner;

	InfoClickListener(NotifyCleanFloatingView ncfv) {
		owner = ncfv;
	}

	@Override
	public void onItemLongClick(int i) {
		// Long clicks are ignored while the popup is open, so the detail screen never opens over
		// it.
		if (!owner.adapter.getSwipeTouchController().isPopShown()) {
			// Any failure, such as an index the adapter cannot resolve or a record without a
			// package, ends the handler quietly.
			try {
				NotifyRecord notifyRecord = owner.adapter.getBean(i);
				ItemViewUtil.showAppDetail(owner.getActivity(), notifyRecord.getPkgName());
			} catch (Throwable throwable) {
				return;
			}

		}
		return;
	}
}
