/*
 * Background task that loads three counts into the page's fields, then signals the page handler
 * with empty message 1.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;

class InitDataTask extends ThreadStarter {
	final MainPage page;

	InitDataTask(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		try {
			page.notifyCount = NotifyCenterClient.getInstance().countActive();
			page.consumeCount = page.processWallHelper.getConsumeCount();
			page.autoStartCount = page.processWallHelper.getAutoStartCount();
		} catch (Throwable th) {
			return;
		} finally {
			// The finally block sends even when a load throws, so fields after the failing call
			// keep their old values.
			page.getHandler().sendEmptyMessage(1);
		}
	}
}
