/*
 * Turns any swipe data change into a removal animation on the floating view's list, passing the
 * changed items and their row positions straight through with refresh enabled.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import java.util.ArrayList;

import com.solviren.masterlib.notifyclean.ui.SwipeDataListener;

class BatchDeleteListener implements SwipeDataListener {

	final NotifyCleanFloatingView owner;

	BatchDeleteListener(NotifyCleanFloatingView ncfv) {
		owner = ncfv;
	}

	@Override
	public void onDataChanged(ArrayList arraylist, ArrayList arraylist1, String s, boolean flag) {
		owner.animateItemsOut(arraylist, arraylist1, owner.listView, true);
	}

}
