/*
 * A row whose summary line is whatever the subclass returns from getInfoText, read again on each
 * getSummary call.
 */
package com.solviren.kingmaster.view.setting.item;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.SettingItem;

/** A row showing a line of information. */
public abstract class InfoSettingItem extends SettingItem {

	public abstract String getInfoText();

	@Override
	public String getSummary(Context context) {
		return getInfoText();
	}
}
