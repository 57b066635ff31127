/*
 * Runs when whatever it is registered on is dismissed. It opens the logcat screen from the page's
 * context and counts action 180147, but only if the feature flag is on and the particle ball is
 * not running.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;

import com.solviren.common.uilib.OnDismissCallback;
import com.solviren.master.main.ui.KMLogcatActivity;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.network.statics.ActionStateStore;

class OpenLogcatCallback implements OnDismissCallback {
	final MainPage page;

	OpenLogcatCallback(MainPage page) {
		this.page = page;
	}

	@Override
	public void onDismiss() {
		if (FeatureFlags.isEnabled() && !page.particleBall.isRunning()) {
			ActionStateStore.incrementActionCount(180147);
			Intent intent = new Intent(page.getContext(),
					KMLogcatActivity.class);
			page.getContext().startActivity(intent);
		}
	}
}
