/*
 * Handles a click on the second filter option by taking the touched row's package key after a
 * reload, recording a type change of 2, storing status 2 through the proxy, and then closing the
 * window if the list is empty.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.view.View;

import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;

class SecondFilterClickListener implements View.OnClickListener {

	final NotifyCleanFloatingView owner;

	SecondFilterClickListener(NotifyCleanFloatingView ncfv) {
		owner = ncfv;
	}

	@Override
	public void onClick(View view) {
		String key = owner.adapter.getSwipeTouchController().getTouchedKeyAfterReload();
		owner.recordTypeChange(key, 2);
		NotifyAccessProxy.getInstance().setPackageStatus(key, 2);
		owner.dismissIfEmpty(owner.adapter.getItems());
	}
}
