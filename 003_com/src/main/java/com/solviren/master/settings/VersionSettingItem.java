package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.view.setting.item.InfoSettingItem;
import com.solviren.master.R;

/**
 * Untitled info row. Its text fills setting_cur_version with the suffixed version name, such as
 * "5.0.364".
 */
class VersionSettingItem extends InfoSettingItem {

    final RelatedSettingPage page;

    VersionSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public String getTitle(Context context) {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onClick(Context context) {
    }

    @Override
    public String getInfoText() {
        return String.format(page.getResources().getString(R.string.setting_cur_version), page.getVersionName(page.getContext()));
    }
}
