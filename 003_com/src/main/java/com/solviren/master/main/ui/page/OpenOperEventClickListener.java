/*
 * Click handler that hides the purify item in the bottom bar, stores that hidden state in the
 * feature flags, opens the event screen and records action 180177.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.kingmaster.operational.ui.OperEventActivity;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.network.statics.ActionStateStore;

class OpenOperEventClickListener implements View.OnClickListener {
	final MainPage page;

	OpenOperEventClickListener(MainPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		// Nothing changes when the page disallows clicks.
		if (!page.isClickAllowed())
			return;
		// The page field, the bar and the stored flag are all set from the same false value, so
		// the three stay in step.
		page.purifyVisible = false;
		page.bottomBar.setVisible(page.purifyVisible);
		FeatureFlags.setPurifyVisible(page.purifyVisible);
		Intent intent = new Intent(page.getContext(),
				OperEventActivity.class);
		page.getContext().startActivity(intent);
		ActionStateStore.incrementActionCount(180177);
	}
}
