/*
 * When the Throttle base lets a call through, onPass asks the adapter to rebuild every cell, and
 * getView then binds the items to fresh views.
 */
package com.solviren.master.main.toolbox;

import com.solviren.common.utils.throttle.Throttle;

/** Redraws the toolbox grid at most once per interval. */
class ToolboxThrottle extends Throttle {
	final ToolboxPage page;

	ToolboxThrottle(ToolboxPage page, int seconds, boolean startOpen) {
		super(seconds, startOpen);
		this.page = page;
	}

	@Override
	protected void onPass() {
		page.adapter.notifyDataSetChanged();
	}
}
