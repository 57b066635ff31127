/*
 * Closes the log screen: a click on the title bar's left button finishes the page's activity.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.view.View;

class MenuCloseListener implements View.OnClickListener
{
	final NetworkLogMenu menu;

	MenuCloseListener(NetworkLogMenu menu)
	{
		this.menu = menu;
	}

	public void onClick(View paramView)
	{
		menu.page.getActivity().finish();
	}
}
