/*
 * Handles a click on the first filter option by taking the package key of the touched row,
 * recording a type change of 0 for it, storing status 0 through the notification proxy, and then
 * closing the window if the list is now empty.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.view.View;

import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;

class FirstFilterClickListener implements View.OnClickListener {

	final NotifyCleanFloatingView owner;

	FirstFilterClickListener(NotifyCleanFloatingView ncfv) {
		owner = ncfv;
	}

	@Override
	public void onClick(View v) {
		String key = owner.adapter.getSwipeTouchController().getTouchedKeyAfterUpdate();
		owner.recordTypeChange(key, 0);
		NotifyAccessProxy.getInstance().setPackageStatus(key, 0);
		owner.dismissIfEmpty(owner.adapter.getItems());
	}
}
