/*
 * Row view cache for PermissionListAdapter: permission rows use icon, title and describe, and
 * section rows use only value.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.widget.ImageView;
import android.widget.TextView;

class PermissionItemViewHolder {

	final PermissionMainPage page;

	public ImageView icon;
	public TextView title;
	public TextView describe;
	public TextView value;

	PermissionItemViewHolder(PermissionMainPage thePage) {
		page = thePage;
	}

}
