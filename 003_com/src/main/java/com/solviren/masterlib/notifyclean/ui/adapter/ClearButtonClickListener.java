/*
 * Click handler for a header's clear button: passes the bound record's priority and the clicked
 * view to the adapter's itemViewClickListener, and does nothing when none is set.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

import android.view.View;

import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

class ClearButtonClickListener implements android.view.View.OnClickListener {
	final NotifyCleanItemAdapter adapter;
    final NotifyRecord item;
    ClearButtonClickListener(NotifyCleanItemAdapter notifycleanitemadapter,  NotifyRecord notifyrecord) {
        adapter = notifycleanitemadapter;
        item = notifyrecord;
    }

    public void onClick(View view) {
    	if (adapter.itemViewClickListener != null) {
    		adapter.itemViewClickListener.onItemViewClick(item.getPriority(), view);
        }
    }
}
