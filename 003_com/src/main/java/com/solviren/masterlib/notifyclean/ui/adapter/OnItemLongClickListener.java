/*
 * Callback receiving the adapter position of a long-pressed row.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

public interface OnItemLongClickListener {
	public void onItemLongClick(int position);
}
