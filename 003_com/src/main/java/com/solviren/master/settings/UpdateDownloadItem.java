/*
 * Category header row titled from setting_update_download with an empty click handler;
 * SettingsPage places it just above WifiDownloadItem, so it heads the download setting and a tap
 * on it does nothing.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.CategorySettingItem;
import com.solviren.master.R;

class UpdateDownloadItem extends CategorySettingItem
{

    UpdateDownloadItem(SettingsPage settingspage)
    {
        super();
        page = settingspage;
    }

    @Override
    public String getTitle(Context context)
    {
        return page.getResources().getString(R.string.setting_update_download);
    }

    @Override
    public void onClick(Context context)
    {
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    final SettingsPage page;
}
