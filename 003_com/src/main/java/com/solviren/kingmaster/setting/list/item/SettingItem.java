/*
 * Base of all settings rows. getView inflates the layout from getLayoutId, looks up the four
 * standard views, fills the title and summary, then calls bindView so a subclass can finish the
 * row. The ViewHolder is replaced on each getView call, and subclasses reach the views only
 * through getViewHolder, so later handlers act on the most recently built row.
 */
package com.solviren.kingmaster.setting.list.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.master.R;

/**
 * One row of a settings list. The row inflates its layout, shows its title and summary (each
 * hidden when null or empty) and lets the subclass finish the view in bindView.
 */
public abstract class SettingItem {

	/** The views of the row last built by getView. */
	public static class ViewHolder {
		public TextView titleView;
		public TextView summaryView;
		public ImageView iconView;
		public CheckBox checkBox;
	}

	/**
	 * Null until getView first runs, so any use of getViewHolder before then gets null.
	 */
	private ViewHolder viewHolder;

	public abstract String getTitle(Context context);

	public abstract void onClick(Context context);

	public abstract boolean isEnabled();

	public String getSummary(Context context) {
		return null;
	}

	/** Whether the feature this row stands for is on; a row may show it. */
	public boolean isFeatureOn() {
		return false;
	}

	protected int getLayoutId() {
		return R.layout.setting_item_two_text;
	}

	protected void bindView(Context context) {
	}

	public ViewHolder getViewHolder() {
		return viewHolder;
	}

	public View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
		viewHolder = new ViewHolder();
		viewHolder.titleView = (TextView) view.findViewById(R.id.setting_item_title);
		viewHolder.summaryView = (TextView) view.findViewById(R.id.setting_item_summary);
		viewHolder.iconView = (ImageView) view.findViewById(R.id.setting_item_icon);
		// A view the layout does not contain comes back null. Only the title and summary views are
		// used unconditionally here.
		viewHolder.checkBox = (CheckBox) view.findViewById(R.id.setting_item_check);
		setText(viewHolder.titleView, getTitle(context));
		setText(viewHolder.summaryView, getSummary(context));
		bindView(context);
		return view;
	}

	private static void setText(TextView view, String text) {
		view.setText(text);
		// Example: a null or empty summary sets that view to GONE, so it takes no space. The
		// layout must contain both views or this throws.
		view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}
}
