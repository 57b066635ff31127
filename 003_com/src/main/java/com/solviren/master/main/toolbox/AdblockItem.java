/*
 * Adds the ad blocker to the toolbox. Title and icon come from the page's resources, and a tap
 * starts AdbMainActivity from the page's activity, but only when page.canRefresh() allows it.
 */
package com.solviren.master.main.toolbox;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.solviren.master.R;
import com.solviren.sdkadblock.adblock.ui.AdbMainActivity;

/**
 * Toolbox entry of the ad blocker, which needs root like the other root-only items.
 */
class AdblockItem extends ToolboxItem {
	final ToolboxPage page;

	AdblockItem(ToolboxPage page) {
		this.page = page;
	}

	@Override
	public String getTitle() {
		return this.page.getString2(R.string.adblock_main_page_title);
	}

	@Override
	public Drawable getIcon() {
		return this.page.getDrawable2(R.drawable.icon_ad_actionbar);
	}

	@Override
	public void execute() {
		// When canRefresh is false, the tap does nothing.
		if (page.canRefresh()) {
			Intent intent = new Intent();
			intent.setClass(page.getContext(), AdbMainActivity.class);
			page.getActivity().startActivity(intent);
		}
	}
}
