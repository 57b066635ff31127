/*
 * A settings row with an icon, title and summary whose click opens AccessCleanSettingActivity from
 * the owning CleanSettingsPage's activity. Title and summary are looked up by resource id on the
 * owner, and the row always reports itself enabled.
 */
package com.solviren.master.settings;

import android.content.Context;
import android.content.Intent;

import com.solviren.kingmaster.setting.list.item.IconSettingItem;
import com.solviren.kingmaster.toolbox.accessibility.ui.AccessCleanSettingActivity;
import com.solviren.master.R;

class AccessCleanItem extends IconSettingItem
{

    AccessCleanItem(CleanSettingsPage settingspage)
    {
        super();
        owner = settingspage;
    }

    @Override
    public String getTitle(Context context)
    {
        return owner.getString(2131165399L);
    }

    @Override
    public void onClick(Context context)
    {
        Intent intent = new Intent();
        // The intent names its target class outright, so no action or extras are needed to reach
        // the screen.
        intent.setClass(owner.getContext(), AccessCleanSettingActivity.class);
        owner.getActivity().startActivity(intent);
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public String getSummary(Context context)
    {
        return owner.getString(2131165400L);
    }

    @Override
    public void bindIcon()
    {
        getViewHolder().iconView.setImageResource(R.drawable.unroot_setting_whitelist);
    }

    final CleanSettingsPage owner;
}
