/*
 * Deletes the stored network log entries package by package, then posts code 7 to the page, which
 * shows a toast and reloads the list.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.sdkadblock.adblock.extend.data.NwLogStore;
import com.solviren.sdkadblock.adblock.extend.mode.NwLogEntry;

import java.util.List;

class LogClearTask extends ThreadStarter
{
	final NetworkLogPage page;

	LogClearTask(NetworkLogPage page)
	{
		this.page = page;
	}

	@Override
	public void run()
	{
		List<NwLogEntry> allSortedList = NwLogStore.getAllSortedList();
		for (NwLogEntry entry : allSortedList) {
			// There is one delete call per entry, so a package with several entries is passed more
			// than once.
			NwLogStore.deleteByPackage(entry.packageName);
		}
		page.getHandler().sendEmptyMessage(7);
	}
}
