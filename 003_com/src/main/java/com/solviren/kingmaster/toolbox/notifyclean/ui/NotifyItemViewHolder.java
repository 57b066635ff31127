/*
 * Holds the four child views of one list row, so NotifyItemAdapter.getView looks them up once per
 * inflated row instead of on every bind.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.widget.ImageView;
import android.widget.TextView;

class NotifyItemViewHolder{
    NotifyItemViewHolder(NotifyCleanSettingPage notifyCleanSettingPage) {
        this.page = notifyCleanSettingPage;
    }
    ImageView icon;
    TextView iconOverlay;
    TextView title;
    TextView type;

    final NotifyCleanSettingPage page;
}
