/*
 * Last row of the settings list: a centred button with no indicator, titled from setting_exit_km,
 * whose click asks SettingsPage to show the exit confirmation dialog rather than exiting at once.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.ButtonSettingItem;
import com.solviren.master.R;

class ExitItem extends ButtonSettingItem
{

    ExitItem(SettingsPage settingspage)
    {
        super();
        page = settingspage;
    }

    @Override
    public boolean hasIndicator()
    {
        return false;
    }

    @Override
    public boolean isCentered()
    {
        return true;
    }

    @Override
    public String getTitle(Context context)
    {
        return page.getResources().getString(R.string.setting_exit_km);
    }

    @Override
    public void onClick(Context context)
    {
        page.showExitDialog();
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    final SettingsPage page;
}
