/*
 * Settings row that, when tapped, first reports statistic 180205 through StaticsReporter and then
 * opens the app store through AppStoreHelper with the page's context; its label is the page's
 * app_store_setting_text string.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.utils.AppStoreHelper;
import com.solviren.kingmaster.view.setting.item.EntrySettingItem;
import com.solviren.master.R;
import com.solviren.masterlib.network.statics.StaticsReporter;

class AppStoreSettingItem extends EntrySettingItem {

    final RelatedSettingPage page;

    AppStoreSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.app_store_setting_text);
    }

    @Override
    public void onClick(Context context) {
        // The report runs before the store is opened, so it is sent even if opening the store then
        // fails.
        StaticsReporter.report(180205);
        AppStoreHelper.openAppStore(page.getContext());
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
