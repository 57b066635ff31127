/*
 * Holds one row's views for RecordListAdapter, looked up once per inflated row and kept in its
 * tag; icons has eight slots for icon1 through icon8, the most that bindLogIcons fills.
 */
package com.solviren.master.main.ui.page;

import android.widget.ImageView;
import android.widget.TextView;

class RecordItemHolder {
    TextView actionText;
    TextView appNameText;
    ImageView[] icons;
    TextView moreText;
    final AutoPurifyRecordPage page;
    TextView timeText;

    RecordItemHolder(AutoPurifyRecordPage autoPurifyRecordPage) {
        this.page = autoPurifyRecordPage;
        this.icons = new ImageView[8];
    }
}
