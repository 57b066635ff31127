/*
 * List adapter over an ArrayList of ListItem rows. Row types come from each item's type field,
 * while getViewType compares a row's text with the next row's text. bindView caches the title
 * TextView in a ViewHolder tag and fills it with the row's text. With no items set, the count is
 * 0, getItemAt returns null and getItemViewType returns -1.
 */
package com.solviren.common.uilib.template;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public abstract class TemplateListAdapter extends com.solviren.common.uilib.WeakListenerAdapter implements com.solviren.common.uilib.template.ListItemBinder {

	protected ArrayList items;
	protected int layoutResId;

	public Object getItem(int index) {
		return getItemAt(index);
	}

	public TemplateListAdapter(int resId) {
		items = null;
		layoutResId = -1;
		layoutResId = resId;
	}

	public int getViewTypeCount() {
		// The two types match ListItem's two type values, 0 and 1.
		return 2;
	}

	public int getItemViewType(int index) {
		if (items == null) {
			return -1;
		} else {
			com.solviren.common.uilib.template.ListItem listItem = (com.solviren.common.uilib.template.ListItem) items.get(index);
			return listItem.type;
		}
	}

	public int getCount() {
		return items != null ? items.size() : 0;
	}

	public void setItems(ArrayList aryList) {
		items = aryList;
	}

	public com.solviren.common.uilib.template.ListItem getItemAt(int index) {
		if (items == null) {
			return null;
		} else {
			return (com.solviren.common.uilib.template.ListItem) items.get(index);
		}
	}

	public long getItemId(int index) {
		return index;
	}

	/**
	 * Returns 0 for a negative index or when there are no items, 2 when this row and the next have
	 * different non-null texts, and 1 otherwise, including for the last row. Texts A, A, B give 1,
	 * 2, 1.
	 */
	public int getViewType(int index) {
		if (index >= 0 && items != null && items.size() != 0) {
			if (index + 1 < items.size()) {
				String s = getTextAt(index);
				String s1 = getTextAt(index + 1);
				if (s != null && s1 != null && !s.equals(s1))
					return 2;
			}
		} else {
			return 0;
		}
		return 1;
	}

	public void bindView(View view, int n, int n2) {
		// With layoutResId set to -1, binding does nothing. Otherwise the id names the title
		// TextView inside each row.
		if (layoutResId != -1) {
			com.solviren.common.uilib.template.ViewHolder viewHolder = (com.solviren.common.uilib.template.ViewHolder) view.getTag();
			// The holder is created once per row view and reused through the tag on later binds.
			if (viewHolder == null) {
				viewHolder = new com.solviren.common.uilib.template.ViewHolder(this);
				viewHolder.titleView = (TextView) view.findViewById(layoutResId);
				view.setTag(viewHolder);
			}
			String s = getTextAt(n);
			viewHolder.titleView.setText(s);
		}
	}

	private String getTextAt(int index) {
		return items == null ? "" : ((com.solviren.common.uilib.template.ListItem) items.get(index)).text;
	}

}
