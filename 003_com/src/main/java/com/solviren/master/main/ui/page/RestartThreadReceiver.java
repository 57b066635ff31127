/*
 * Broadcast receiver that restarts the page's purify task thread on every broadcast it receives,
 * whatever the intent holds.
 */
package com.solviren.master.main.ui.page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RestartThreadReceiver extends BroadcastReceiver {
	final MainPage page;

	RestartThreadReceiver(MainPage page) {
		this.page = page;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		page.purifyTask.startThread();
	}
}
