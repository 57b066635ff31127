/*
 * Redeclares getSummary as abstract, so every subclass must supply its own summary text.
 */
package com.solviren.kingmaster.view.setting.item;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.SettingItem;

/** A row with a title and a summary line under it. */
public abstract class SummarySettingItem extends SettingItem {

	@Override
	public abstract String getSummary(Context context);
}
