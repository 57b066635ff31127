/*
 * A row whose summary is getProgress followed by a percent sign, so 42 shows as "42%"; values are
 * shown as given.
 */
package com.solviren.kingmaster.view.setting.item;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.SettingItem;

/** A row showing how far a download has come, in whole percent. */
public abstract class ProgressSettingItem extends SettingItem {

	public abstract int getProgress();

	@Override
	public String getSummary(Context context) {
		return getProgress() + "%";
	}
}
