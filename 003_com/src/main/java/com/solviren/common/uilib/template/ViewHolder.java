package com.solviren.common.uilib.template;

import android.widget.TextView;

/**
 * Per-row cache of the title TextView, created and stored in the row's tag by
 * TemplateListAdapter.bindView.
 */
public class ViewHolder {

	final TemplateListAdapter owner;
	TextView titleView;

	protected ViewHolder(TemplateListAdapter listadapter) {
		owner = listadapter;
	}

}
