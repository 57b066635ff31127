/*
 * Extends the base adapter with appending, in-place replacement and title lookup over its items
 * list.
 */
package com.solviren.kingmaster.view.setting.item;

import android.content.Context;

import com.solviren.kingmaster.setting.list.item.SettingItem;
import com.solviren.kingmaster.setting.list.item.SettingItemAdapter;

/** A SettingItemAdapter whose rows can be swapped in place and found by title. */
public class SettingsAdapter extends SettingItemAdapter {

	public SettingsAdapter(Context context) {
		super(context);
	}

	public void add(SettingItem item) {
		addItem(item);
	}

	public void replaceItem(SettingItem item, int index) {
		// index must lie within the list or set throws; the list keeps its size.
		items.set(index, item);
	}

	/** The position of the first row titled title, or -1. */
	public int indexOfTitle(Context context, String title) {
		for (int i = 0; i < items.size(); i++) {
			// title must not be null. Rows whose getTitle returns null simply do not match, and
			// with duplicate titles the earliest row wins.
			if (title.equals(items.get(i).getTitle(context))) {
				return i;
			}
		}
		return -1;
	}
}
