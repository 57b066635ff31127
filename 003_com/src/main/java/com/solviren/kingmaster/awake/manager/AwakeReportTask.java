/*
 * Background task that uploads the awake stat records stored under event 180257.
 */
package com.solviren.kingmaster.awake.manager;

import com.solviren.common.thread.ThreadStarter;

final class AwakeReportTask extends ThreadStarter {

	@Override
	public void run() {
		AwakeReportManager.reportEntityList(180257);
	}
}
