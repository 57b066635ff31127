/*
 * Registers a receiver for the system "close system dialogs" broadcast and holds the listener for
 * home and recents events. The receiver is built once and given this monitor. Call register before
 * unregister, both on the context kept from construction.
 */
package com.solviren.masterlib.notifyclean.homekey;

import android.content.Context;
import android.content.IntentFilter;

public class SystemDialogMonitor {

    private Context context;
    SystemDialogListener listener;
    private CloseSystemDialogsReceiver receiver;

    public void setListener(SystemDialogListener listener) {
        this.listener = listener;
    }

    public SystemDialogMonitor(Context context) {
        this.context = context;
        receiver = new CloseSystemDialogsReceiver(this);

    }

    public void register() {
        if (receiver != null)
            context.registerReceiver(receiver, new IntentFilter(
                    "android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }

    public void unregister() {
        if (receiver != null)
            context.unregisterReceiver(receiver);
    }

}
