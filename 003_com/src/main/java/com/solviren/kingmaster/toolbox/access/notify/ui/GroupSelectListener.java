/*
 * Removes every record of a priority group when a group view is clicked. It counts the action,
 * gathers all records whose priority equals the clicked index, pairs them with consecutive
 * on-screen row positions, and hands both lists to the removal animation with refresh enabled.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.view.View;

import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.ui.adapter.OnItemViewClickListener;
import com.solviren.master.MasterBuildConfig;

import java.util.ArrayList;
import java.util.Iterator;

class GroupSelectListener implements OnItemViewClickListener {

	final NotifyCleanFloatingView owner;

	GroupSelectListener(NotifyCleanFloatingView ncfv) {
		owner = ncfv;
	}

	@Override
	public void onItemViewClick(int i, View view) {
		// The counter id is chosen by the build flag.
		ActionStateStore.incrementActionCount(
		        (MasterBuildConfig.isMaster) ? 180322 : 382057);
		ArrayList selectList = new ArrayList();
		ArrayList positionList = new ArrayList();
		// Positions start at the child index of the clicked view's parent row. For example, a
		// parent at child 2 with last visible position 5 and three matching records yields
		// positions 2, 3 and 4.
		int position = owner.listView.indexOfChild((View) view.getParent());
		int endPosition = owner.listView.getLastVisiblePosition();
		Iterator iterator = owner.records.iterator();
		do {
			if (!iterator.hasNext())
				break;
			NotifyRecord bean = (NotifyRecord) iterator.next();
			if (bean.getPriority() == i) {
				selectList.add(bean);
				// A record joins selectList even when its row has no live child view, so
				// positionList can end up shorter than selectList.
				if (position <= endPosition && owner.listView.getChildAt(position) != null) {
					positionList.add(Integer.valueOf(position));
					position++;
				}
			}
		} while (true);
		owner.animateItemsOut(selectList, positionList, owner.listView, true);
	}
}
