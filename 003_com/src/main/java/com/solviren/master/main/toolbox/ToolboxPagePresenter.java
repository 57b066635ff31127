/*
 * Builds the toolbox's back title bar with the given title and holds a reference to the
 * ToolboxPage that creates it.
 */
package com.solviren.master.main.toolbox;

import android.content.Context;

import com.solviren.kingmaster.baseui.BackTitleBarPage;

/** The toolbox's title bar; its back button closes the toolbox. */
class ToolboxPagePresenter extends BackTitleBarPage {
	final ToolboxPage page;

	ToolboxPagePresenter(ToolboxPage page, Context context, String title) {
		super(context, title);
		this.page = page;
	}
}
