/*
 * Untitled spacer row that buildItems appends after the QQ row as the final entry. getTitle
 * returns null and onClick is empty, so it only takes up space in the list.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.view.setting.item.SpacerSettingItem;

class BlankSettingItem extends SpacerSettingItem {

    final RelatedSettingPage page;

    BlankSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public String getTitle(Context context) {
        return null;
    }

    @Override
    public void onClick(Context context) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
