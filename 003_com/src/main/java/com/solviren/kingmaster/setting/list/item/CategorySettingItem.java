/*
 * Styles the title of a header row after SettingItem has set its text; the size 13 is in scaled
 * pixels, the TextView default unit.
 */
package com.solviren.kingmaster.setting.list.item;

import android.content.Context;

import com.solviren.master.R;

/** A section header: a small grey title over the rows below it. */
public abstract class CategorySettingItem extends SettingItem {

	@Override
	protected void bindView(Context context) {
		getViewHolder().titleView.setTextSize(13);
		getViewHolder().titleView.setTextColor(context.getResources().getColor(R.color.general_desc_text_color));
	}
}
