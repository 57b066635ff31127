/*
 * Runnable that ends a root request that failed: it closes the page's loading window and shows the
 * failure toast.
 */
package com.solviren.master.settings;

import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.master.R;

/** Root was refused: the loading window closes and the user is told. */
class RootFailureRunnable implements Runnable {

	/**
	 * The thread whose page opened the loading window.
	 */
	final NotifyAccessThread owner;

	RootFailureRunnable(NotifyAccessThread owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.page.dismissLoading();
		ToastUtils.showToast(R.string.root_get_failed, 0);
	}
}
