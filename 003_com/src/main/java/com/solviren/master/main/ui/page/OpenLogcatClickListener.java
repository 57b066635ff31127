/*
 * Click handler that opens the logcat screen from the page's activity and records action 180197.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.master.main.ui.KMLogcatActivity;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.network.statics.ActionStateStore;

class OpenLogcatClickListener implements View.OnClickListener {
	final MainPage page;

	OpenLogcatClickListener(MainPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		// A tap is ignored while the particle ball is busy, while the page disallows clicks, or
		// while the feature flag is off. The action is counted only for taps that pass this check.
		if (page.particleBall.isBusy()
				|| !page.isClickAllowed()
				|| !FeatureFlags.isEnabled()) {
			return;
		}
		ActionStateStore.incrementActionCount(180197);
		Intent intentClick = new Intent();
		intentClick.setClass(page.getContext(),
				KMLogcatActivity.class);
		page.getActivity().startActivity(intentClick);
	}
}
