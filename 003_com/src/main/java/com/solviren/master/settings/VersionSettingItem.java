package com.solviren.master.settings;

import android.content.Context;
import android.content.Intent;

import com.solviren.kingmaster.aboutkm.AboutKmActivity;
import com.solviren.kingmaster.view.setting.item.InfoSettingItem;
import com.solviren.master.R;

/**
 * Untitled info row. Its text fills setting_cur_version with the suffixed version name, such as
 * "5.0.364". A tap opens the about screen.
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
        context.startActivity(new Intent(context, AboutKmActivity.class));
    }

    @Override
    public String getInfoText() {
        return String.format(page.getResources().getString(R.string.setting_cur_version), page.getVersionName(page.getContext()));
    }
}
