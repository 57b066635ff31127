/*
 * Reads the position that bindClickListeners stored as a tag under the view's own id and passes it
 * to the adapter's click listener. Untagged views and a missing listener are ignored.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

import android.view.View;

import com.solviren.common.utils.pm.LogUtil;

class ItemClickHandler implements android.view.View.OnClickListener {
	final NotifyCleanItemAdapter adapter;
	ItemClickHandler(NotifyCleanItemAdapter adapterMy) {
		adapter = adapterMy;
	}

	public void onClick(View view) {
		Integer position = (Integer) view.getTag(view.getId());
		if (position != null) {
			LogUtil.log("km_m_notifyclean_NotifyCleanItemAdapter", "click position "+position);
			if (adapter.clickListener != null) {
				adapter.clickListener.onItemClick(position.intValue());
			}
		}
	}
}
