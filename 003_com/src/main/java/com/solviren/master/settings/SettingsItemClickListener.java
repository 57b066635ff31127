/*
 * Routes taps on the settings list to the tapped row: it looks up the adapter item at the clicked
 * position and calls its onClick with the page's activity.
 */
package com.solviren.master.settings;

import android.view.View;
import android.widget.AdapterView;

import com.solviren.kingmaster.setting.list.item.SettingItem;

class SettingsItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    SettingsItemClickListener(SettingsPage settingspage)
    {
        page = settingspage;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        SettingItem item = (SettingItem)page.adapter.getItem(i);
        // A null item at that position is skipped, so the tap does nothing.
        if(item != null)
            item.onClick(page.getActivity());
    }

    final SettingsPage page;
}
