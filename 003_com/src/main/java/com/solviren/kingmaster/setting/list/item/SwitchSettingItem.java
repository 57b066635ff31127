/*
 * Sets the check box from isChecked when the row is built. onClick computes the new state from
 * isChecked rather than from the box.
 */
package com.solviren.kingmaster.setting.list.item;

import android.content.Context;

import com.solviren.master.R;

/** A row with a check box showing isChecked; a tap flips it and reports the new state. */
public abstract class SwitchSettingItem extends SettingItem {

	public abstract boolean isChecked();

	public abstract void onCheckedChanged(Context context, boolean checked);

	@Override
	protected int getLayoutId() {
		return R.layout.setting_item_text_checkbox;
	}

	@Override
	protected void bindView(Context context) {
		getViewHolder().checkBox.setChecked(isChecked());
	}

	@Override
	public void onClick(Context context) {
		boolean checked = !isChecked();
		// The box is updated before the callback. This relies on getViewHolder, so getView must
		// have run first.
		getViewHolder().checkBox.setChecked(checked);
		onCheckedChanged(context, checked);
	}
}
