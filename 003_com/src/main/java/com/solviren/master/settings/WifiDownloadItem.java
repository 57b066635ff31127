/*
 * Switch row for automatic download over Wi-Fi: its checked state is read from the SettingsStore
 * Sa26 value and each toggle writes the new state straight back, so the store, not the row, holds
 * the setting.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.setting.list.item.SwitchSettingItem;
import com.solviren.master.R;
import com.solviren.masterlib.setting.SettingsStore;

class WifiDownloadItem extends SwitchSettingItem
{

    WifiDownloadItem(SettingsPage settingspage)
    {
        super();
        page = settingspage;
    }

    @Override
    public void onCheckedChanged(Context context, boolean flag)
    {
        // No list redraw follows the write; isChecked reads the stored value whenever the row is
        // bound again.
        SettingsStore.getInstance().setSa26(flag);
    }

    @Override
    public boolean isChecked()
    {
        return SettingsStore.getInstance().isSa26();
    }

    @Override
    public String getSummary(Context context)
    {
        return AppContext.getResources().getString(R.string.auto_download_whit_wifi_summary);
    }

    @Override
    public String getTitle(Context context)
    {
        return AppContext.getResources().getString(R.string.auto_download_whit_wifi);
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    final SettingsPage page;
}
