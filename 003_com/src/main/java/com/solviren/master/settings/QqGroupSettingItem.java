/*
 * Copyable row for the QQ group. buildItems passes it the group title, the QQ icon, the group id
 * text and the copy-button label through CopyableSettingItem. getTitle reads the same
 * about_km_qqgroup string again from the page, and a plain row tap does nothing.
 */
package com.solviren.master.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.solviren.kingmaster.view.setting.item.CopyableSettingItem;
import com.solviren.master.R;

class QqGroupSettingItem extends CopyableSettingItem {

    final RelatedSettingPage page;

    QqGroupSettingItem(RelatedSettingPage page, String title, Drawable icon, String content, String buttonText) {
        super(title, icon, content, buttonText);
        this.page = page;
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.about_km_qqgroup);
    }

    @Override
    public void onClick(Context context) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
