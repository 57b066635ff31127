/*
 * A button row that routes getSummary to getSubtitle, so the subtitle shows in the summary line
 * below the title.
 */
package com.solviren.kingmaster.view.setting.item;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.ButtonSettingItem;

/** An entry row with a subtitle under its title. */
public abstract class SubtitleSettingItem extends ButtonSettingItem {

	public abstract String getSubtitle();

	@Override
	public String getSummary(Context context) {
		return getSubtitle();
	}
}
