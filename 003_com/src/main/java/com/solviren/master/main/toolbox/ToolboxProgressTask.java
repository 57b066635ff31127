/*
 * Applies one progress report to a toolbox cell. It looks the item up by package and index in the
 * page's adapter, then either shows the text again or moves the bar.
 */
package com.solviren.master.main.toolbox;

import android.view.View;

/**
 * Shows a share's progress on the package's item at itemIndex. Once the package is installed the
 * item shows its text again. Exceptions are ignored, e.g. from items with no bound views.
 */
class ToolboxProgressTask implements Runnable {
	final ToolboxPage page;
	final String packageName;
	final int itemIndex;
	final int progress;
	final boolean installed;

	ToolboxProgressTask(ToolboxPage page, String packageName, int itemIndex, int progress, boolean installed) {
		this.page = page;
		this.packageName = packageName;
		this.itemIndex = itemIndex;
		this.progress = progress;
		this.installed = installed;
	}

	@Override
	public void run() {
		try {
			// itemIndex counts only this package's items in grid order, e.g. 1 is the package's
			// second item; an index past the end throws and is swallowed below.
			ToolboxItem item = (ToolboxItem) page.adapter.getItemsByPackage(packageName).get(itemIndex);
			if (installed) {
				item.getTextView().setVisibility(View.VISIBLE);
				item.getContainer().setVisibility(View.GONE);
			} else if (item.isChecked()) {
				item.getProgressBar().setProgress(progress);
			}
		} catch (Exception e) {
		}
	}
}
