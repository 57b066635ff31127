/*
 * Background task that reads the total process-wall size, formats it through the page, and posts
 * the text to the page handler as message code 4.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.processwall.stats.ProcWallStats;

class ProcessWallSizeTask extends ThreadStarter {
	final MainPage page;

	ProcessWallSizeTask(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		long size = ProcWallStats.getTotalSize();
		CharSequence dataSize = page.buildAppSizeText(size);
		page.getHandler().obtainMessage(4, dataSize)
				.sendToTarget();
	}
}
