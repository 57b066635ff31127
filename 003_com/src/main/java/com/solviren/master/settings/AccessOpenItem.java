/*
 * Button row that leads to turning the accessibility purify on. Its texts are fixed resources, and
 * every tap opens the page's access dialog.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.ButtonSettingItem;
import com.solviren.master.R;

/** Asks the user to turn the accessibility purify on; a tap shows the dialog that opens the wizard. */
class AccessOpenItem extends ButtonSettingItem {

	final SettingsPage page;

	AccessOpenItem(SettingsPage page) {
		this.page = page;
	}

	@Override
	public String getTitle(Context context) {
		return page.getResources().getString(R.string.setting_access_open);
	}

	@Override
	public String getSummary(Context context) {
		return page.getResources().getString(R.string.unroot_access_not_open_content);
	}

	@Override
	public void onClick(Context context) {
		// False tells the dialog it was not opened from the lock-screen row, which passes true.
		SettingsPage.callShowAccessDialog(page, false);
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
