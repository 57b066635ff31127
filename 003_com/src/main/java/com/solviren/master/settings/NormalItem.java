/*
 * Category header row, the first one SettingsPage.addSettingItems adds, titled from
 * setting_normal; its click handler is empty, so a tap routed through SettingsItemClickListener
 * does nothing.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.CategorySettingItem;
import com.solviren.master.R;

class NormalItem extends CategorySettingItem
{

    NormalItem(SettingsPage settingspage)
    {
        super();
        page = settingspage;
    }

    @Override
    public String getTitle(Context context)
    {
        return page.getResources().getString(R.string.setting_normal);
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
