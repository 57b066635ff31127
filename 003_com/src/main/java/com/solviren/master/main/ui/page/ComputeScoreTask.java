/*
 * Background task that computes a progress value from the feature flag, stores it on the page and
 * posts it to the page's handler.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.utils.RootUtils;
import com.solviren.masterlib.config.flags.FeatureFlags;

class ComputeScoreTask extends ThreadStarter {
	final MainPage page;

	ComputeScoreTask(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		boolean rooted = FeatureFlags.isEnabled();
		page.progress = RootUtils.getProgress(rooted);
		// With the flag set the value goes out as message code 3, otherwise as code 9.
		if (FeatureFlags.isEnabled()) {
			page.getHandler().obtainMessage(3, Float.valueOf(page.progress))
					.sendToTarget();
			return;
		}
		page.getHandler().obtainMessage(9, Float.valueOf(page.progress))
				.sendToTarget();
	}
}
