/*
 * Update row that buildItems adds; its title is the one onInit searches for to set
 * updateItemIndex. The summary fills setting_cur_version with the suffixed version name. A tap
 * refreshes UpdateListManager and then starts a clicked check, so the checking dialog shows.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.view.setting.item.SummarySettingItem;
import com.solviren.master.R;
import com.solviren.masterlib.network.updatelist.UpdateListManager;

class UpdateSettingItem extends SummarySettingItem {

    final RelatedSettingPage page;

    UpdateSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public String getSummary(Context context) {
        return String.format(page.getResources().getString(R.string.setting_cur_version), page.getVersionName(context));
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.setting_update);
    }

    @Override
    public void onClick(Context context) {
        UpdateListManager.getInstance().refresh();
        page.checkUpdate(true);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
