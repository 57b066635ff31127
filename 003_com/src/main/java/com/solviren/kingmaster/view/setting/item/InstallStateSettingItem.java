/*
 * A row whose summary is always the install-button string, so subclasses supply only the rest of
 * the row.
 */
package com.solviren.kingmaster.view.setting.item;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.SettingItem;
import com.solviren.master.R;

/** A row telling that a download is ready to install. */
public abstract class InstallStateSettingItem extends SettingItem {

	@Override
	public String getSummary(Context context) {
		return context.getString(R.string.version_update_btn_install);
	}
}
