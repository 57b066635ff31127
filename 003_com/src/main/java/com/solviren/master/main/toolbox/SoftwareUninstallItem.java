/*
 * Toolbox entry, added only on rooted devices, that counts action 180208 and opens
 * SoftwareUninstallActivity from the page's activity. Taps within a second of the last accepted
 * tap are dropped by the page's canRefresh.
 */
package com.solviren.master.main.toolbox;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.solviren.master.R;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.sdkuninstall.SoftwareUninstallActivity;

class SoftwareUninstallItem extends ToolboxItem {
	final ToolboxPage page;
	SoftwareUninstallItem(ToolboxPage page){
		this.page = page;
	}
	@Override
	public String getTitle() {
		return this.page.getString2(R.string.app_uninstall_name);
	}

	@Override
	public Drawable getIcon() {
		return this.page.getDrawable2(R.drawable.tools_uninstall);
	}

	@Override
	public void execute() {
		if (page.canRefresh()) {
			ActionStateStore.incrementActionCount(180208);
			Intent intent = new Intent();
			intent.setClass(page.getContext(), SoftwareUninstallActivity.class);
			page.getActivity().startActivity(intent);

		}
	}
}
