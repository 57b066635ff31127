/*
 * Click handler for SettingsPage's list. It takes the item at the tapped position from
 * page.adapter and calls its onClick with the page's activity; a null item is skipped.
 */
package com.solviren.master.settings;

import android.view.View;
import android.widget.AdapterView;

import com.solviren.kingmaster.setting.list.item.SettingItem;

class SettingItemClickListener implements AdapterView.OnItemClickListener{

	final SettingsPage page;
	
	SettingItemClickListener(SettingsPage page){
		this.page = page;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		SettingItem item = (SettingItem) page.adapter.getItem(position);
		if (item != null) {
			item.onClick(page.getActivity());
		}
	}

}
