/*
 * Switch row for device administration. Its checked state is read live from the page's
 * DevicePolicyManager for the page's admin component. Turning the switch on only shows a reminder
 * dialog, while turning it off removes admin rights at once.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.SwitchSettingItem;
import com.solviren.master.R;

/**
 * Switch for the device administrator. Turning it on shows the reminder that asks for admin
 * rights; turning it off gives them up.
 */
class DeviceAdminItem extends SwitchSettingItem {

	final SettingsPage page;

	DeviceAdminItem(SettingsPage page) {
		this.page = page;
	}

	@Override
	public String getTitle(Context context) {
		return page.getResources().getString(R.string.unroot_open_device_title);
	}

	@Override
	public String getSummary(Context context) {
		return page.getResources().getString(R.string.unroot_open_device_remind);
	}

	@Override
	public boolean isChecked() {
		// Read each time the row is drawn, so the switch matches the system even after the user
		// grants or removes rights elsewhere.
		return page.devicePolicyManager.isAdminActive(page.adminComponent);
	}

	@Override
	public void onCheckedChanged(Context context, boolean checked) {
		// Switching on grants nothing by itself: the switch only shows checked once the user has
		// actually granted rights after the reminder.
		if (checked)
			page.showUnrootRemindDialog();
		else
			page.devicePolicyManager.removeActiveAdmin(page.adminComponent);
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
