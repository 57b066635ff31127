/*
 * Callback receiving the adapter position of a clicked row.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

public interface OnItemClickListener {
	public void onItemClick(int position);
}
