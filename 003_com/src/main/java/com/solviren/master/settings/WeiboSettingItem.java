/*
 * Weibo link row titled from about_km_sina_weibo, with a fixed account handle as its subtitle. A
 * tap calls page.openWeibo, which hands the page context to WeiboLauncher.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.view.setting.item.SubtitleSettingItem;
import com.solviren.master.R;

class WeiboSettingItem extends SubtitleSettingItem {

    final RelatedSettingPage page;

    WeiboSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.about_km_sina_weibo);
    }

    @Override
    public void onClick(Context context) {
        page.openWeibo();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getSubtitle() {
        return "@example_team";
    }
}
