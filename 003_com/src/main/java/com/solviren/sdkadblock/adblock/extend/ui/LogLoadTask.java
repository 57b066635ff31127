/*
 * Reads all log entries in sorted order from NwLogStore and hands them to the page as message 1.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.os.Message;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.sdkadblock.adblock.extend.data.NwLogStore;

import java.util.List;

class LogLoadTask extends ThreadStarter
{
	final NetworkLogPage page;

	LogLoadTask(NetworkLogPage page)
	{
		this.page = page;
	}

	@Override
	public void run()
	{
		List allSortedList = NwLogStore.getAllSortedList();
		// obtainMessage binds the message to the page's handler, so sendToTarget delivers the list
		// there as obj.
		Message msg = page.getHandler().obtainMessage(1);
		msg.obj = allSortedList;
		msg.sendToTarget();
	}
}
