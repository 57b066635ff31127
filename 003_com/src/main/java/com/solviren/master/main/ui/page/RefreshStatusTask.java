/*
 * Background task that refreshes the page's purify flags and status text. Purify is enabled only
 * when at least one event loads, and it is visible only if it is enabled and the stored flag
 * allows it. Text goes to the page handler as message code 5, and null text is never sent.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.kingmaster.toolbox.notifyclean.remote.INotifyCleanLocalServiceObserverStub;
import com.solviren.master.main.puremode.client.PureModeLogClient;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.masterlib.operational.model.OperEventManager;
import com.solviren.sdkadblock.controller.AdblockController;

import java.util.List;

class RefreshStatusTask extends ThreadStarter {
	final MainPage page;

	RefreshStatusTask(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		int count = 0;
		boolean hasEvent = OperEventManager.getInstance().loadEvents(true).size() > 0;
		page.purifyEnabled = hasEvent;
		if (page.purifyEnabled) {
			page.purifyVisible = FeatureFlags.getPurifyFlag();
		} else {
			page.purifyVisible = false;
		}
		if (NotifyCleanSetting.getInstance().isEnabled()) {
			// With notification cleaning on, an observer is registered that updates the clean
			// count, the result view and the text on each change. The method then returns, so in
			// this branch the text comes only from those callbacks.
			NotifyCenterClient.getInstance().submit(new INotifyCleanLocalServiceObserverStub() {
				@Override
				public void onNotifyCountChanged(int count) {
					com.solviren.common.utils.pm.LogUtil.debug("km_main_page", "notify clean collect number changed to " + count);
					page.cleanCount = count;
					// The result view may not exist yet, so it is updated only when set. The count
					// is stored either way.
					if (page.resultView != null) {
						page.resultView.setImproveManager(count);
					}
					CharSequence infoText = page.buildNotifyText(count);
					if (infoText != null) {
						page.getHandler().obtainMessage(5, infoText)
								.sendToTarget();
					}
				}
			});
			return;
		} else {
			CharSequence infoText;
			// With ad blocking open, the text reports today's log count as a clean size. Otherwise
			// it counts logs of type 4 or 5, so types 4, 5 and 9 give 2, and a null or empty list
			// gives 0.
			if (AdblockController.isAdblockOpen()) {
				long cleanSize = PureModeLogClient.countTodayLogs();
				infoText = page.buildCleanSizeText(cleanSize);
			} else {
				List<PureModeLog2> logList = PureModeLogClient.getInstance().readAllLogs();

				if (logList != null && !logList.isEmpty()) {
					for (PureModeLog2 log : logList) {
						if (log != null) {
							if (log.getType() == 4 || log.getType() == 5) {
								count++;
							}
						}
					}
				}
				infoText = page.buildLogCountText(count);
			}
			if (infoText != null) {
				page.getHandler().obtainMessage(5, infoText)
						.sendToTarget();
			}
		}
	}
}
