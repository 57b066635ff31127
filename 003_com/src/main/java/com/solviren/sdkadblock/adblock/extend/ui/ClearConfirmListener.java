/*
 * Acts as the OK button of the clear-all dialog. A click starts the page's clear task, which it
 * reaches through the item listener, the menu click listener, the menu and then the page.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.view.View;

import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;

class ClearConfirmListener implements ButtonClickListener
{
	final NetworkLogMenuItemClickListener menuItemListener;

	ClearConfirmListener(NetworkLogMenuItemClickListener menuItemListener)
	{
		this.menuItemListener = menuItemListener;
	}

	public boolean OnButtonClick(View paramView)
	{
		menuItemListener.menuClickListener.menu.page.clearThread.startThread();
		return true;
	}
}
