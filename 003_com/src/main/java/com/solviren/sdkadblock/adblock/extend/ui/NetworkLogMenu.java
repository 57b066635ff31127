/*
 * Title bar for the log page. Its right icon opens the action menu and its left button closes the
 * screen.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.content.Context;

import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.sdkadblock.DrawableResources;

class NetworkLogMenu extends TitleBarPage
{
	/**
	 * Stored so that onInitialized and onCreated can reach the page's drawable and pass the menu
	 * to both listeners.
	 */
	final NetworkLogPage page;

	public NetworkLogMenu(NetworkLogPage page, Context context, String title)
	{
		super(context, title);
		this.page = page;
		// The title bar's construction ran these before page was set, so they run again now.
		onInitialized();
		onCreated();
	}

	@Override
	protected void onInitialized()
	{
		super.onInitialized();
		setRightIcon(page.getDrawable2(DrawableResources.template_menu), com.solviren.master.R.string.title_bar_menu);
	}

	@Override
	protected void onCreated()
	{
		super.onCreated();
		// The right button builds a fresh action menu on each click, so the monitor label reflects
		// the current state.
		setRightClickListener(new NetworkLogMenuClickListener(this));
		setLeftClickListener(new MenuCloseListener(this));
	}
}
