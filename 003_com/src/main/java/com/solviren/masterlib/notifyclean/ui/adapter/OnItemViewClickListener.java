/*
 * Receives a record's priority and the clicked view inside its row.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

import android.view.View;

public interface OnItemViewClickListener {
    public void onItemViewClick(int priority, View view);
}
