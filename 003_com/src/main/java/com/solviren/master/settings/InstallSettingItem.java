/*
 * Row swapped in at updateItemIndex when a download finishes (message 7). It keeps the
 * setting_update title, so the update row's label does not change, and its own onClick does
 * nothing.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.view.setting.item.InstallStateSettingItem;
import com.solviren.master.R;

class InstallSettingItem extends InstallStateSettingItem {

    final RelatedSettingPage page;

    InstallSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(Context context) {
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
