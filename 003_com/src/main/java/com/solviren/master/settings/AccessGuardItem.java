/*
 * Button row whose summary and tap both follow the page's keyguardSecured flag, read each time the
 * row is drawn or tapped. The title text comes from SettingsPage's resources.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.ButtonSettingItem;
import com.solviren.master.R;

/** Purify under the lock screen; with a secure lock screen a tap explains what the user must do. */
class AccessGuardItem extends ButtonSettingItem {

	final SettingsPage page;

	AccessGuardItem(SettingsPage page) {
		this.page = page;
	}

	@Override
	public String getTitle(Context context) {
		return page.getResources().getString(R.string.setting_access_guard);
	}

	@Override
	public String getSummary(Context context) {
		// The wording switches on keyguardSecured: a secure lock screen gets the "remaining step"
		// text, any other lock screen gets the ready text.
		return page.getResources().getString(page.keyguardSecured ? R.string.unroot_keyguard_ecure_remain : R.string.setting_access_guard_ok);
	}

	@Override
	public void onClick(Context context) {
		// Without a secure lock screen the tap does nothing; otherwise the dialog is opened with
		// true, unlike AccessOpenItem, which passes false.
		if (page.keyguardSecured)
			SettingsPage.callShowAccessDialog(page, true);
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
