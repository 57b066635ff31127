/*
 * View holder kept in each feedback row's tag, so ReportListAdapter reuses the row's container,
 * title and checkbox without finding them again.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ReportItemHolder {
    final ReportListAdapter owner;
    public LinearLayout container;
    public TextView titleView;
    public CheckBox checkBox;

    public ReportItemHolder(ReportListAdapter listAdapter) {
        owner = listAdapter;
    }
}
