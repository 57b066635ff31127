/*
 * One app row in the settings list, holding its package, label, type, system flag and last issue
 * time. The natural order puts the newest issue time first.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.text.TextUtils;

import java.text.Collator;
import java.util.Locale;

class NotifyItemInfo implements Comparable {


    @Override
    public int compareTo(Object another) {
        return compareItems((NotifyItemInfo) another);
    }

    NotifyItemInfo(NotifyCleanSettingPage notifyCleanSettingPage, String pkgName, String itemTitle, int states, boolean systemApp, long issuedTime) {
        this.page = notifyCleanSettingPage;
        this.pkgName = pkgName;
        this.label = itemTitle;
        this.type = states;
        this.systemApp = systemApp;
        this.issuedTime = issuedTime;
    }
    /**
     * Later issue times sort first. Equal times fall back to locale collation of the labels with
     * no-break spaces removed, and an empty label on either side counts as equal. For example,
     * times 500 and 200 give -1, so the 500 item comes first.
     */
    public int compareItems(NotifyItemInfo notifyItemInfo) {
        return issuedTime > notifyItemInfo.issuedTime ? -1: issuedTime < notifyItemInfo.issuedTime ? 1: !TextUtils.isEmpty(label) && !TextUtils.isEmpty(notifyItemInfo.label) ? Collator.getInstance(Locale.getDefault()).compare(label.replace("\u00A0", ""), notifyItemInfo.label.replace("\u00A0", "")) : 0;
    }

    String pkgName;
    String label;
    int type;
    boolean systemApp;

    long issuedTime;

    final NotifyCleanSettingPage page;
}
