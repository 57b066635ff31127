/*
 * Uses the icon layout. In bindView it lets the subclass fill the icon first and then marks it
 * selected from isFeatureOn, so a state-list drawable can reflect the feature's state.
 */
package com.solviren.kingmaster.setting.list.item;

import android.content.Context;

import com.solviren.master.R;

/** A row with an icon, set by bindIcon, before its title and summary; it is selected while its feature is on. */
public abstract class IconSettingItem extends SettingItem {

	public abstract void bindIcon();

	@Override
	protected int getLayoutId() {
		return R.layout.setting_item_text_icon;
	}

	@Override
	protected void bindView(Context context) {
		bindIcon();
		getViewHolder().iconView.setSelected(isFeatureOn());
	}
}
