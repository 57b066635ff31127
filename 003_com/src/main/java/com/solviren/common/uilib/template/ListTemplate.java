/*
 * Template whose content is a PinnedHeaderListView fed by a subclass adapter, with an optional
 * pinned header and a subclass-supplied divider. It listens to its own list's scrolling to keep
 * the pinned header in step, and a refresh reloads the adapter.
 */
package com.solviren.common.uilib.template;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;

public abstract class ListTemplate extends AbsTemplate implements AbsListView.OnScrollListener {

	public com.solviren.common.uilib.template.TemplateListAdapter adapter;
	protected PinnedHeaderListView listView;
	public int headerResId;

	public ListTemplate(Context ctx) {
		super(ctx);
		// Read in the constructor, so getHeaderLayoutId runs before subclass fields are
		// initialized; a value of 0 means no pinned header.
		headerResId = getHeaderLayoutId();
	}

	@Override
	protected View createView() {
		listView = new PinnedHeaderListView(getContext());
		// The list shares the SharedCacheHolder cache reference that this template takes through
		// getCache.
		listView.setCache(getCache());
		adapter = createAdapter();
		listView.setAdapter(adapter);
		if (headerResId != 0) {
			View header = getLayoutInflater().inflate(headerResId, listView, false);
			listView.setPinnedHeaderView(header);
		}

		listView.setDivider(createDivider());
		listView.setCacheColorHint(0);
		listView.setOnScrollListener(this);
		return listView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Passes the first visible position so the pinned header can follow the scroll.
		listView.updatePinnedHeader(firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}

	@Override
	public void onRefresh(Object param) {
		// Adapter notification is skipped while the list is not visible.
		if (adapter != null && listView.getVisibility() == View.VISIBLE)
			adapter.notifyDataSetChanged();
	}

	protected abstract TemplateListAdapter createAdapter();

	protected abstract int getHeaderLayoutId();

	protected abstract Drawable createDivider();

}
