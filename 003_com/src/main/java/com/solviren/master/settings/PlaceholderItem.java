/*
 * Category row with an empty title and a click that does nothing; SettingsPage adds it just before
 * the exit row, leaving a blank header between the download rows and the exit button.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.CategorySettingItem;

class PlaceholderItem extends CategorySettingItem
{

    PlaceholderItem(SettingsPage settingspage)
    {
        super();
        page = settingspage;
    }

    @Override
    public String getTitle(Context context)
    {
        return "";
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
