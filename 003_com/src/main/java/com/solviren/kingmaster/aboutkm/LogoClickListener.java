/*
 * Sends a tap message to the page handler on each logo click. While the count is 2 or 3 it toasts
 * the remaining taps, e.g. a count of 3 shows 1, and at 4 it starts the settings export.
 */
package com.solviren.kingmaster.aboutkm;

import android.view.View;

import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.master.R;

class LogoClickListener implements View.OnClickListener {
	final AboutKmPage page;

	LogoClickListener(AboutKmPage page) {
		this.page = page;
	}

	public void onClick(View arg0) {
		page.getHandler().sendEmptyMessage(AboutKmPage.MSG_WHAT_LOGO_CLICKED);

		if (page.clickCount > 1 && page.clickCount < 4) {
			ToastUtils.show(page.getFormattedString(R.string.click_count_donw,
					4 - page.clickCount));
		}

		if (page.clickCount == 4) {
			ToastUtils.show(page.getString2(R.string.save_setting_ing));
			page.writeThread.startThread();
		}
	}
}
