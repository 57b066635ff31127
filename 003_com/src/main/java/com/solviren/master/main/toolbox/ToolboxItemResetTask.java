/*
 * Posted to the main thread by ToolboxPage.refreshItem: it shows the text view and hides the
 * container of every entry for the package. Any exception, such as from an entry whose views are
 * not yet bound, is swallowed.
 */
package com.solviren.master.main.toolbox;

import android.view.View;

class ToolboxItemResetTask implements Runnable {
	final ToolboxPage page;
	final String packageName;
	ToolboxItemResetTask(ToolboxPage page, String packageName){
		this.page = page;
		this.packageName = packageName;
	}
	@Override
	public void run() {
		try {
			for(int idx = 0; idx < page.adapter.getItemsByPackage(packageName).size(); ++idx) {
				((ToolboxItem) page.adapter.getItemsByPackage(packageName).get(idx)).getTextView().setVisibility(View.VISIBLE);
				((ToolboxItem) page.adapter.getItemsByPackage(packageName).get(idx)).getContainer().setVisibility(View.GONE);
			}
		}catch(Exception e) {}
	}
}
