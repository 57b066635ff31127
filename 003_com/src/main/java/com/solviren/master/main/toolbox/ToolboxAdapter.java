/*
 * Adapts a list of ToolboxItem objects to the grid and acts as the click listener for every cell.
 * getView builds each cell's views, decides from canToggle and isActive whether the cell shows
 * text or a bar, and hands the views to the item so that ToolboxProgressTask can update them
 * later. getItemsByPackage lets callers find the items that belong to one package.
 */
package com.solviren.master.main.toolbox;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solviren.common.utils.system.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The toolbox grid. Each cell shows an item's icon and title, then either its category text or,
 * while it is active in a share, its progress; a tap on the cell runs the item.
 */
class ToolboxAdapter extends BaseAdapter implements View.OnClickListener {
	final ToolboxPage page;
	/**
	 * A raw list whose elements must all be ToolboxItem, since getView, getItemsByPackage and
	 * onClick cast them.
	 */
	final List items;

	ToolboxAdapter(ToolboxPage page, List items) {
		this.page = page;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an id stays stable only while the list order does.
		return position;
	}

	/** The package's items in grid order; empty when it has none. */
	List getItemsByPackage(String pkgName) {
		List result = new ArrayList();
		// pkgName must not be null; items whose package is null never match.
		for (ToolboxItem item : (List<ToolboxItem>) items) {
			if (pkgName.equals(item.getPackageName())) {
				result.add(item);
			}
		}
		return result;
	}

	/** The package's first item, or null. */
	ToolboxItem getItemByPackage(String pkgName) {
		List result = getItemsByPackage(pkgName);
		return result.isEmpty() ? null : (ToolboxItem) result.get(0);
	}

	/** Cells are built anew for each call, so every item stays bound to the views it shows. */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ToolboxItem item = (ToolboxItem) items.get(position);
		Context ctx = page.getContext();
		int pad = DisplayUtils.dpToPx(ctx, 8.0F);
		LinearLayout root = new LinearLayout(ctx);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER_HORIZONTAL);
		root.setPadding(pad, pad, pad, pad);
		ImageView icon = new ImageView(ctx);
		icon.setImageDrawable(item.getIcon());
		root.addView(icon, new LinearLayout.LayoutParams(DisplayUtils.dpToPx(ctx, 48.0F), DisplayUtils.dpToPx(ctx, 48.0F)));
		TextView title = new TextView(ctx);
		title.setText(item.getTitle());
		title.setGravity(Gravity.CENTER);
		root.addView(title);
		TextView text = new TextView(ctx);
		text.setText(item.getCategory());
		text.setGravity(Gravity.CENTER);
		root.addView(text);
		LinearLayout container = new LinearLayout(ctx);
		// The horizontal style draws a determinate bar; with max 100, progress is a percentage.
		ProgressBar progressBar = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setMax(100);
		container.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// An item shows its share state only when canToggle allows it; it is then checked while active.
		boolean active = item.canToggle() && item.isActive();
		// The checked flag stored on the item is what ToolboxProgressTask reads before it moves
		// the bar.
		item.setChecked(active);
		text.setVisibility(active ? View.GONE : View.VISIBLE);
		container.setVisibility(active ? View.VISIBLE : View.GONE);
		// The item keeps the views of its latest cell; ToolboxProgressTask reaches them through
		// getTextView, getContainer and getProgressBar.
		item.bindViews(root, text, container, progressBar);
		// The tag carries the item to onClick, so one listener serves every cell.
		root.setTag(item);
		root.setOnClickListener(this);
		return root;
	}

	/**
	 * Runs the item bound to the tapped cell through getView's tag.
	 */
	@Override
	public void onClick(View v) {
		((ToolboxItem) v.getTag()).execute();
	}
}
