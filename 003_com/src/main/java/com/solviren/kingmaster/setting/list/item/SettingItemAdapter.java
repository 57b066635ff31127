/*
 * Adapter for a ListView of SettingItems. Positions map straight to list indices, and each getView
 * has the item inflate a fresh row, ignoring convertView.
 */
package com.solviren.kingmaster.setting.list.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** Shows SettingItems in order; each row draws its own view. */
public class SettingItemAdapter extends BaseAdapter {

	protected final Context context;
	protected List<SettingItem> items = new ArrayList<SettingItem>();

	public SettingItemAdapter(Context context) {
		this.context = context;
	}

	public void addItem(SettingItem item) {
		items.add(item);
	}

	public List<SettingItem> getItems() {
		return items;
	}

	public void setItems(List<SettingItem> list) {
		// Keeps the given list itself, so later changes by the caller show in the adapter. After
		// any change, the caller has to call notifyDataSetChanged.
		items = list;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position >= 0 && position < items.size() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// There is no range check here, unlike getItem; the list view only asks for positions
		// below getCount.
		return items.get(position).isEnabled();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return items.get(position).getView(context, parent);
	}
}
