/*
 * Header row titled from setting_attend_us. buildItems adds it just before the Weibo, WeChat and
 * QQ rows, and tapping it does nothing.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.view.setting.item.HeaderSettingItem;
import com.solviren.master.R;

class AttendUsSettingItem extends HeaderSettingItem {

    final RelatedSettingPage page;

    AttendUsSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.setting_attend_us);
    }

    @Override
    public void onClick(Context context) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
