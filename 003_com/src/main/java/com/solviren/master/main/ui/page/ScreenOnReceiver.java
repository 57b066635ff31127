/*
 * Keeps the main page. Every broadcast it receives starts that page's shared refreshThread again;
 * the intent's action is not checked.
 */
package com.solviren.master.main.ui.page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen on: the running apps may have changed while it was off, so the clean stats are read again.
 */
class ScreenOnReceiver extends BroadcastReceiver {
    final UnrootMainPage owner;

    ScreenOnReceiver(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onReceive(Context context, Intent intent) {
        owner.refreshThread.startThread();
    }
}
