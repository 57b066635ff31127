/*
 * Builds the page in a fixed order. createView inflates the subclass layout, finds the list by id
 * and attaches the adapter, and then onViewCreated calls onInit. The create and destroy dispatches
 * bracket the subclass hooks so they run while the template is set up. Refreshes, immediate or
 * delayed through startLoading, only tell the adapter its data changed.
 */
package com.solviren.kingmaster.baseui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;

/**
 * A page made of a layout holding one ListView, under the title bar from createTemplate. The list
 * gets the adapter from createAdapter; each refresh redraws it.
 */
public abstract class BaseListPage extends AbsTemplate {

	protected ListView listView;
	private BaseAdapter adapter;

	public BaseListPage(Context context) {
		super(context);
	}

	protected abstract View createContentView();

	protected abstract int getListViewId();

	protected abstract BaseAdapter createAdapter();

	public abstract ViewTemplate createTemplate();

	@Override
	protected ViewTemplate createViewTemplate() {
		return createTemplate();
	}

	@Override
	protected View createView() {
		View view = createContentView();
		// The id must name a ListView inside the returned layout, or the cast or the setAdapter
		// after it fails.
		listView = (ListView) view.findViewById(getListViewId());
		adapter = createAdapter();
		listView.setAdapter(adapter);
		return view;
	}

	@Override
	protected void onViewCreated() {
		onInit();
	}

	@Override
	protected void dispatchCreate(Bundle savedInstanceState) {
		// The template is created first, so onCreate can already use it.
		super.dispatchCreate(savedInstanceState);
		onCreate(savedInstanceState);
	}

	@Override
	protected void dispatchDestroy() {
		// Subclass clean-up runs before the template tears itself down.
		onDestroy();
		super.dispatchDestroy();
	}

	protected void onCreate(Bundle savedInstanceState) {
	}

	protected void onDestroy() {
	}

	/** Called by the activity when it is started again with a new intent. */
	protected void onNewIntent(Intent intent) {
	}

	/** Runs once the views exist; subclasses fill the list here. */
	protected void onInit() {
	}

	/** Puts the page background behind the list. */
	protected void initDefaults() {
		getContentView().setBackgroundDrawable(getBackgroundDrawable());
		// A cache colour hint of 0 is transparent, so the list does not paint a solid colour over
		// the background while scrolling.
		listView.setCacheColorHint(0);
	}

	protected Drawable getBackgroundDrawable() {
		// Null by default, which clears the content view's background in initDefaults.
		return null;
	}

	/** Redraws the list after delay milliseconds. */
	protected void startLoading(long delay) {
		requestRefreshDelayed(delay);
	}

	@Override
	protected void onRefresh(Object param) {
		// Needs createView to have run; before that the adapter is null.
		adapter.notifyDataSetChanged();
	}

	public Resources getResources() {
		return getResources2();
	}

	public String getString(long id) {
		return getString2(id);
	}

	protected String loadString(int id) {
		return getResources().getString(id);
	}

	protected Drawable loadDrawable(int id) {
		return getResources().getDrawable(id);
	}
}
