/*
 * A SettingItem whose bindView adjusts the title view: its gravity follows isCentered and its end
 * drawable follows hasIndicator. Subclasses override those two methods to change the look.
 */
package com.solviren.kingmaster.setting.list.item;

import android.content.Context;
import android.view.Gravity;

import com.solviren.master.R;

/** A tappable row: its title, centred or not, with an arrow at the end when it has an indicator. */
public abstract class ButtonSettingItem extends SettingItem {

	public boolean hasIndicator() {
		return true;
	}

	public boolean isCentered() {
		return false;
	}

	@Override
	protected void bindView(Context context) {
		getViewHolder().titleView.setGravity(isCentered() ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
		// A resource id of 0 means no drawable on that side.
		getViewHolder().titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasIndicator() ? R.drawable.arrow_list_common : 0, 0);
	}
}
