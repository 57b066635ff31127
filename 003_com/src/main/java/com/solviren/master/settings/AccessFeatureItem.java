/*
 * Title and summary are read from the page each time, so the summary follows
 * page.accessibilityEnabled. A tap asks the page for the access dialog only while that flag is
 * false.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.ButtonSettingItem;
import com.solviren.master.R;

/** Shows whether the accessibility service runs; while it does not, a tap offers to open the wizard. */
class AccessFeatureItem extends ButtonSettingItem {

	final SettingsPage page;

	AccessFeatureItem(SettingsPage page) {
		this.page = page;
	}

	@Override
	public String getTitle(Context context) {
		return page.getResources().getString(R.string.setting_access_service);
	}

	@Override
	public String getSummary(Context context) {
		return page.getResources().getString(page.accessibilityEnabled ? R.string.setting_access_on : R.string.setting_access_off);
	}

	@Override
	public void onClick(Context context) {
		// Because isEnabled is always true, taps still arrive while the service runs; they then do
		// nothing.
		if (!page.accessibilityEnabled)
			SettingsPage.callShowAccessDialog(page, false);
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
