/*
 * Toolbox entry, added only on rooted devices, that counts action 180207 and opens
 * PermissionMainActivity from the page's activity. Taps within a second of the last accepted tap
 * are dropped by the page's canRefresh.
 */
package com.solviren.master.main.toolbox;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.solviren.kingmaster.toolbox.permission.ui.PermissionMainActivity;
import com.solviren.master.R;
import com.solviren.masterlib.network.statics.ActionStateStore;

class PermissionItem extends ToolboxItem {
	final ToolboxPage page;
	PermissionItem(ToolboxPage page){
		this.page = page;
	}
	@Override
	public String getTitle() {
		return page.getString2(R.string.permission_title);
	}

	@Override
	public Drawable getIcon() {
		return page.getDrawable2(R.drawable.tools_permission);
	}

	@Override
	public void execute() {
		if (page.canRefresh()) {
			ActionStateStore.incrementActionCount(180207);
			Intent intent = new Intent();
			intent.setClass(page.getContext(),
							PermissionMainActivity.class);
			page.getActivity().startActivity(intent);
		}
	}
}
