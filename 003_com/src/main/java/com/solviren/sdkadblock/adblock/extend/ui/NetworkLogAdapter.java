/*
 * Backs the network log list. setLogs swaps in the list that the page receives from LogLoadTask
 * and redraws the rows. getView fills each row with the entry's flag overlay, a title and an icon,
 * and reuses a row view when the list view passes one back. Icons go through the listener from
 * getListener, with a default drawable passed along.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.uilib.WeakListenerAdapter;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.cache.DataListener;
import com.solviren.kingmaster.toolbox.processwall.clean.ui.ViewHolder;
import com.solviren.sdkadblock.DrawableResources;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ViewIds;
import com.solviren.sdkadblock.adblock.extend.mode.NwLogEntry;

import java.util.List;

public class NetworkLogAdapter extends WeakListenerAdapter
{

	/**
	 * Holds the raw list of NwLogEntry. It is null until the first setLogs, and getCount treats
	 * that as an empty list.
	 */
	private List logs = null;
	final NetworkLogPage page;

	public NetworkLogAdapter(NetworkLogPage page)
	{
		this.page = page;
	}

	public void setLogs(List paramList)
	{
		this.logs = paramList;
		notifyDataSetChanged();
	}

	public int getCount()
	{
		return this.logs == null ? 0 : this.logs.size();
	}

	public Object getItem(int paramInt)
	{
		return getLogEntry(paramInt);
	}

	/**
	 * Returns null for a null list or an out-of-range position, so position 3 on a 3-item list
	 * gives null instead of an exception.
	 */
	public NwLogEntry getLogEntry(int paramInt)
	{
		if ((this.logs == null) || (paramInt < 0) || (paramInt >= this.logs.size()))
		{
			return null;
		}
		return (NwLogEntry) this.logs.get(paramInt);
	}

	public long getItemId(int paramInt)
	{
		// The row position serves as the item id.
		return paramInt;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		NwLogEntry log = getLogEntry(paramInt);

		if (paramView == null)
		{
			// Passing the parent with attachToRoot false applies its layout params while leaving
			// the attaching to the list view.
			paramView = LayoutInflater.from(page.getContext()).inflate(LayoutIds.adbl_tool_network_action_list_item, paramViewGroup, false);
		}

		ImageView imageView = (ImageView) ViewHolder.get(paramView, ViewIds.item_icon);

		TextView okIcon = (TextView) paramView.findViewById(ViewIds.item_icon_overlay);
		if (okIcon != null) {
			// INVISIBLE keeps the overlay's space in the layout.
			if (!log.flagged) {
				okIcon.setVisibility(View.INVISIBLE);
			} else {
				okIcon.setVisibility(View.VISIBLE);
			}
		}

		TextView textView = (TextView) ViewHolder.get(paramView, ViewIds.item_title);
		// The title uses the app name first and falls back to the package name. If both are empty,
		// a reused view keeps its earlier text.
		if (!TextUtils.isEmpty(log.appName))
		{
			textView.setText(log.appName);
		}
		else if (!TextUtils.isEmpty(log.packageName))
		{
			textView.setText(log.packageName);
		}
		DataListener listener = getListener();
		// With no listener the icon load is skipped, and the view keeps whatever image it already
		// holds.
		if (listener != null) {
			listener.loadIcon(log.packageName, imageView, AppContext.get().getDrawable(DrawableResources.default_icon));
		}

		return paramView;
	}
}
