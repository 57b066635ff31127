/*
 * One row of the notification settings list, ordered for sorting by post time and then by display
 * label.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.text.TextUtils;

import java.text.Collator;
import java.util.Locale;

class NotifyAppItem
        implements Comparable {
    final NotifySettingPage host;
    String packageName;
    String appLabel;
    int type;
    boolean showBadge;
    long postTime;

    @Override
    public int compareTo(Object other) {
        // Casts the argument, so comparing against anything but a NotifyAppItem throws
        // ClassCastException.
        return compareItems((NotifyAppItem) other);
    }

    NotifyAppItem(NotifySettingPage host, String packageName, String appLabel,
                  int type, boolean showBadge, long postTime) {
        this.host = host;
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.type = type;
        this.showBadge = showBadge;
        this.postTime = postTime;
    }

    // Newest first, then by label ignoring non-breaking spaces
    public int compareItems(NotifyAppItem item) {
        if (this.postTime > item.postTime) {
            return -1;
        }
        if (this.postTime < item.postTime) {
            return 1;
        }
        // When either label is empty the two items count as equal. Example: post times 200 and 100
        // give -1, so the 200 item sorts first.
        if ((!TextUtils.isEmpty(this.appLabel))
                && (!TextUtils.isEmpty(item.appLabel))) {
            return Collator.getInstance(Locale.getDefault()).compare(
                    this.appLabel.replace("\u00a0", ""),
                    item.appLabel.replace("\u00a0", ""));
        }
        return 0;
    }
}
