/*
 * Retry row the page swaps in at updateItemIndex after a download fails (message 8). A tap calls
 * checkUpdate(true) again, so the checking dialog shows while the new check runs.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.view.setting.item.RetrySettingItem;
import com.solviren.master.R;

class CheckUpdateSettingItem extends RetrySettingItem {

    final RelatedSettingPage page;

    CheckUpdateSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(Context context) {
        page.checkUpdate(true);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.setting_update);
    }
}
