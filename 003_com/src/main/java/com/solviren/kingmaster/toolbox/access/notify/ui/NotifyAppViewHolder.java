/*
 * Caches the four views of one settings list row; NotifyAppAdapter.getView stores it in the row's
 * tag.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.widget.ImageView;
import android.widget.TextView;

class NotifyAppViewHolder {
    ImageView icon;
    TextView iconOverlay;
    TextView title;
    TextView typeLabel;
    final NotifySettingPage host;

    NotifyAppViewHolder(NotifySettingPage host) {
        this.host = host;
    }
}
