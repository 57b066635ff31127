/*
 * A button row whose summary is always the download-failed string; what a tap does comes from the
 * subclass and ButtonSettingItem.
 */
package com.solviren.kingmaster.view.setting.item;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.ButtonSettingItem;
import com.solviren.master.R;

/** A row telling that a download failed; tapping it tries again. */
public abstract class RetrySettingItem extends ButtonSettingItem {

	@Override
	public String getSummary(Context context) {
		return context.getString(R.string.down_load_fail);
	}
}
