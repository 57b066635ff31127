/*
 * List page holding two purify rows in a fixed order: background clean, then notification purify.
 * Taps on the list go to the row at that position, which receives the activity so it can open
 * other screens. When such a screen returns a result, the base class handles it first and the
 * whole list is then redrawn so each row reads its current state again.
 */
package com.solviren.master.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.baseui.BaseListPage;
import com.solviren.kingmaster.setting.list.item.SettingItem;
import com.solviren.kingmaster.setting.list.item.SettingItemAdapter;
import com.solviren.master.R;

/**
 * Purify settings: the background clean list and the notification purify. The rows read their
 * state when drawn, so the list is redrawn when a screen they opened returns.
 */
public class CleanSettingsPage extends BaseListPage {

	/**
	 * Made in the constructor, before onInit adds the rows, so createAdapter always returns this
	 * same instance.
	 */
	protected final SettingItemAdapter adapter;

	public CleanSettingsPage(Context context) {
		super(context);
		adapter = new SettingItemAdapter(getContext());
	}

	@Override
	protected View createContentView() {
		return getLayoutInflater().inflate(R.layout.gen_setting_page, null);
	}

	@Override
	protected int getListViewId() {
		return R.id.gen_setting_page_ll;
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter;
	}

	@Override
	public ViewTemplate createTemplate() {
		return new BackTitleBarPage(getContext(), loadString(R.string.setting_pure_title));
	}

	@Override
	protected void onInit() {
		// Rows show in the order they are added; a tap at position 0 reaches AccessCleanItem.
		adapter.addItem(new AccessCleanItem(this));
		adapter.addItem(new NotifyCleanItem(this));
		// The activity, not the page's context, is passed to onClick so a row can start screens
		// whose results reach dispatchActivityResult.
		listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
				((SettingItem) adapter.getItem(position)).onClick(getActivity());
			}
		});
		startLoading(0L);
	}

	@Override
	protected void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
		// The base class handles the result first, so by the time the list is redrawn any state
		// the result changed is already in place.
		super.dispatchActivityResult(requestCode, resultCode, data);
		adapter.notifyDataSetChanged();
	}
}
