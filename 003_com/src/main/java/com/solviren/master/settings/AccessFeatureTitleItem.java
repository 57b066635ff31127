/*
 * Section header row for the access settings, drawn from SettingsPage's resources. A tap does
 * nothing, but the row still reports itself enabled.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.CategorySettingItem;
import com.solviren.master.R;

/** Header of the access section while the accessibility purify is on. */
class AccessFeatureTitleItem extends CategorySettingItem {

	/**
	 * The owning page, whose resources supply the title.
	 */
	final SettingsPage page;

	AccessFeatureTitleItem(SettingsPage page) {
		this.page = page;
	}

	@Override
	public String getTitle(Context context) {
		return page.getResources().getString(R.string.setting_access_title);
	}

	/**
	 * A header row has no action of its own.
	 */
	@Override
	public void onClick(Context context) {
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
