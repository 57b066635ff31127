/*
 * Click handler that builds an action menu anchored to the bottom bar, fills it from the main page
 * menu string array, and shows it.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

import com.solviren.common.uilib.ActionMenu;
import com.solviren.master.R;

import java.util.Arrays;
import java.util.List;

class ShowMenuClickListener implements View.OnClickListener {
	final MainPage page;

	ShowMenuClickListener(MainPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		ActionMenu menu = new ActionMenu(page.getContext(), page
				.bottomBar.getAnchor(), true);
		List list = Arrays
				.asList(page
						.getContext()
						.getResources()
						.getStringArray(R.array.main_page_menu_root));
		menu.setItems(list);
		// MenuItemClickListener's switch acts on positions in this array, so the array's order
		// decides which screen each item opens.
		menu
				.setOnItemClickListener(new MenuItemClickListener(this,
						menu));
		menu.show();
	}
}
