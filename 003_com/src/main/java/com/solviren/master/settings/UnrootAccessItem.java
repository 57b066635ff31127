/*
 * Button row that switches from the accessibility purify to the root one. A tap stamps the page's
 * startTime, opens the loading window with the "getting root" text and starts the page's notify
 * thread. That thread then handles the outcome.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.ButtonSettingItem;
import com.solviren.master.R;

/**
 * Leaves the accessibility purify for the root one: the loading window shows while the notify
 * thread asks for root, for at least 3 s from startTime.
 */
class UnrootAccessItem extends ButtonSettingItem {

	final SettingsPage page;

	UnrootAccessItem(SettingsPage page) {
		this.page = page;
	}

	@Override
	public String getTitle(Context context) {
		return page.getResources().getString(R.string.setting_root_switch);
	}

	@Override
	public String getSummary(Context context) {
		return page.getResources().getString(R.string.setting_root_switch_desc);
	}

	@Override
	public void onClick(Context context) {
		// Stamped before the loading window opens so the minimum display time is measured from the
		// tap.
		page.startTime = System.currentTimeMillis();
		SettingsPage.callShowLoading(page, page.getResources().getString(R.string.setting_root_getting));
		// Started last, so the loading window and startTime are already in place when the thread
		// reads them.
		page.notifyThread.startThread();
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
