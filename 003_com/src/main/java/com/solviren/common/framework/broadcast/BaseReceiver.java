/*
 * Passes each broadcast through two overridable hooks, so a subclass can hook in at whichever
 * level it needs. Each level passes the same context and intent down by default, and the last
 * level does nothing.
 */
package com.solviren.common.framework.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver base. A broadcast goes to handleReceive, which by default goes to onReceiveIntent:
 * subclasses override whichever one they use (or onReceive itself).
 */
public abstract class BaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(context, intent);
    }

    public void handleReceive(Context context, Intent intent) {
        onReceiveIntent(context, intent);
    }

    /**
     * A subclass that overrides none of the hooks ignores every broadcast.
     */
    public void onReceiveIntent(Context context, Intent intent) {
    }
}
