/*
 * Reads the "reason" extra of each broadcast. It passes "homekey" to onHomePressed and
 * "recentapps" to onRecentsPressed, and ignores every other reason.
 */
package com.solviren.masterlib.notifyclean.homekey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the monitor's listener when the system closes its dialogs for the home or recents key.
 */
class CloseSystemDialogsReceiver extends BroadcastReceiver {

    private final SystemDialogMonitor monitor;

    CloseSystemDialogsReceiver(SystemDialogMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        // The listener is read from the monitor on every broadcast, so setting or clearing it
        // there takes effect without a new receiver. A missing listener or reason drops the
        // broadcast.
        SystemDialogListener listener = monitor.listener;
        if (listener == null || reason == null) {
            return;
        }
        if (reason.equals("homekey")) {
            listener.onHomePressed();
        } else if (reason.equals("recentapps")) {
            listener.onRecentsPressed();
        }
    }
}
