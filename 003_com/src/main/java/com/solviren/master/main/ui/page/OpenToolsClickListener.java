/*
 * Click handler that opens the tools entry screen and records action 180206. While the particle
 * ball is busy the tap is ignored and nothing is counted.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.master.main.toolbox.KmToolsEntryActivity;
import com.solviren.masterlib.network.statics.ActionStateStore;

class OpenToolsClickListener implements View.OnClickListener {
	final MainPage page;

	OpenToolsClickListener(MainPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		if (page.particleBall.isBusy()) {
			return;
		}
		ActionStateStore.incrementActionCount(180206);
		Intent intent = new Intent(page.getContext(),
				KmToolsEntryActivity.class);
		page.getContext().startActivity(intent);
	}
}
