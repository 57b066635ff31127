/*
 * Handles taps in the main page's action menu by dismissing the menu and then opening one of three
 * settings screens by position. Positions follow the order of the string array that
 * ShowMenuClickListener loads, and any position above 2 only dismisses. Position 0 also updates
 * stored prompt state on a worker thread.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.common.uilib.ActionMenu;
import com.solviren.masterlib.setting.SettingsStore;
import com.solviren.masterlib.notifycenter.settings.NotifyCenterSettings;
import com.solviren.master.settings.KmGenSettingActivity;
import com.solviren.master.settings.KmPureSettingActivity;
import com.solviren.master.settings.KmSwRelatedActivity;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final ShowMenuClickListener parent;
	final ActionMenu menu;

	MenuItemClickListener(ShowMenuClickListener parent, ActionMenu menu) {
		this.parent = parent;
		this.menu = menu;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The menu is dismissed first, so it is gone before any screen opens.
		menu.dismiss();
		switch (position) {
		case 0:
			Intent intent = new Intent();
			intent.setClass(this.parent.page.getContext(),
					KmPureSettingActivity.class);
			// Started for a result with request code 1002, so the page's activity gets a callback
			// when the screen closes.
			this.parent.page.getActivity().startActivityForResult(
					intent, 1002);
			// The settings reads and writes run off the UI thread. The block acts only while
			// isSa45 is true and then clears it, so repeated taps store the time and bump the
			// count once until it is set again.
			WorkExecutor.execute(new Runnable() {
				@Override
				public void run() {
					if (SettingsStore.getInstance().isSa45()) {
						SettingsStore.getInstance().setSa44(
								System.currentTimeMillis());
						SettingsStore.getInstance().incrementPromptCount();
						SettingsStore.getInstance().setSa45(false);
						NotifyCenterSettings.setGuideDotShown(false);
					}
				}
			});
			break;
		case 1:
			Intent settingIntent = new Intent();
			settingIntent.setClass(this.parent.page.getContext(),
					KmGenSettingActivity.class);
			this.parent.page.getActivity().startActivity(settingIntent);
			break;
		case 2:
			Intent swRelatedIntent = new Intent();
			swRelatedIntent.setClass(this.parent.page.getContext(),
					KmSwRelatedActivity.class);
			this.parent.page.getActivity()
					.startActivity(swRelatedIntent);
		}
	}
}
