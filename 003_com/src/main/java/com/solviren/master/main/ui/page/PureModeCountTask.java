/*
 * Background task that builds the page's info text and posts it as message code 11. With ad
 * blocking open it counts stored log entries of type 9 as an auto-start count. Otherwise it
 * formats today's log count as a clean size.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.master.main.puremode.client.PureModeLogClient;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.sdkadblock.controller.AdblockController;

import java.util.List;

class PureModeCountTask extends ThreadStarter {

	final MainPage page;

	PureModeCountTask(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		CharSequence infoText;
		if (AdblockController.isAdblockOpen()) {
			List<PureModeLog2> logList = PureModeLogClient.getInstance().readAllLogs();
			int autoStartCount = 0;
			// A null or empty list and any null entries leave the count at 0, so the text still
			// reports zero. For example, types 9, 4 and 9 give 2.
			if (logList != null && !logList.isEmpty()) {
				for (PureModeLog2 log : logList) {
					if (log != null) {
						if (log.getType() == 9) {
							autoStartCount++;
						}
					}
				}
			}
			infoText = page.buildAutoStartText(autoStartCount);
		} else {
			long cleanSize = PureModeLogClient.countTodayLogs();
			infoText = page.buildCleanSizeText(cleanSize);
		}
		page.getHandler().obtainMessage(11, infoText).sendToTarget();
	}
}
