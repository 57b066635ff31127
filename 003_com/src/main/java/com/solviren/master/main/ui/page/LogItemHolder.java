/*
 * Holds one row's views for LogListAdapter, looked up once when the row is inflated and reused
 * through the view tag; icons has eight slots, matching icon1 through icon8.
 */
package com.solviren.master.main.ui.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class LogItemHolder {
    TextView actionText;
    TextView appName1Text;
    TextView appName2Text;
    View adCleanView;
    View autoCleanView;
    View notifyCleanView;
    ImageView[] icons;
    View iconsContent;
    TextView moreText;
    final PurifyLogPage page;
    TextView timeText;

    LogItemHolder(PurifyLogPage page) {
        this.page = page;
        this.icons = new ImageView[8];
    }
}
