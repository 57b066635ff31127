/*
 * Callback a quick-settings handler uses to reach its tile: it sets the summary, delivers the
 * loaded app icon, and supplies the key used when logging errors.
 */
package com.solviren.masterlib.notifycenter.callback;

import android.graphics.drawable.Drawable;

/**
 * The tile a handler reports to: its summary line, its app icon, and its key in error logs.
 */
public interface NotifyCallback {
    void setSummary(String summary);

    void onLoadAppIcon(Drawable icon);

    /**
     * Identifies the tile in error logs.
     */
    String getKey();
}
