/*
 * Caches a row's child views so rebinding skips lookups. Headers fill the title, icon, clear
 * button and dividers; type 1 rows fill only contentContainer; type 2 rows fill the title, time,
 * content and bottom divider.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	public ViewGroup contentContainer;

	public TextView titleView;
	public ImageView iconView;
	public ImageView clearButton;
	public View topDivider;

	public TextView contentView;

	public TextView timeView;
	public View bottomDivider;
	final NotifyCleanItemAdapter adapter;
	ViewHolder(NotifyCleanItemAdapter notifycleanitemadapter) {
        adapter = notifycleanitemadapter;
    }
}
