/*
 * Long-click counterpart of ItemClickHandler: reads the position tag set by bindClickListeners and
 * passes it to longClickListener. Returning true marks the long press as consumed, so no ordinary
 * click follows.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

import android.view.View;

import com.solviren.common.utils.pm.LogUtil;

class ItemLongClickHandler implements android.view.View.OnLongClickListener {
	final NotifyCleanItemAdapter adapter;
    ItemLongClickHandler(NotifyCleanItemAdapter adapterMy) {
        adapter = adapterMy;
    }

    public boolean onLongClick(View view) {
        Integer position = (Integer) view.getTag(view.getId());
        if (adapter.longClickListener != null) {
        	LogUtil.log("km_m_notifyclean_NotifyCleanItemAdapter", "long click position "+position);
            adapter.longClickListener.onItemLongClick(position.intValue());
        }
        return true;
    }
}
