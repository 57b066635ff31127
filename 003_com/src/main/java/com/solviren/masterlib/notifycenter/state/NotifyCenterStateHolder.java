/*
 * A process-wide singleton that holds the quick-settings state and one listener, both volatile so
 * every thread sees the latest value. setState changes the state silently. setStateNotify also
 * broadcasts and calls the listener, and resetListener asks the listener to reload.
 */
package com.solviren.masterlib.notifycenter.state;

import android.content.Intent;

import com.solviren.common.app.KApplication;

/**
 * State of the center's quick settings: 0 collapsed (one row of tiles), 1 expanded, 2 editing.
 * A change made with notification is broadcast as action_change_status and handed to the
 * listener, the quick-settings card that shows the center.
 */
public final class NotifyCenterStateHolder {

    /** The card that shows the tiles. */
    public interface Listener {
        void onStateChanged(int state);

        /** The tile list changed: load it again. */
        void onReset();
    }

    private static final NotifyCenterStateHolder instance = new NotifyCenterStateHolder();

    private volatile int state;
    private volatile Listener listener;

    public static NotifyCenterStateHolder getInstance() {
        return instance;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateNotify(int state, boolean notify) {
        this.state = state;
        if (notify) {
            // The broadcast carries no extras, and setPackage limits it to this app's package.
            KApplication.getAppContext().sendBroadcast(new Intent("action_change_status")
                    .setPackage(KApplication.getAppContext().getPackageName()));
            // Copied to a local so a concurrent setListener(null) cannot clear it between the
            // check and the call.
            Listener current = listener;
            if (current != null) {
                current.onStateChanged(state);
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void resetListener() {
        Listener current = listener;
        if (current != null) {
            current.onReset();
        }
    }

    /** True unless the user is editing the tiles: the tile list may change now. */
    public boolean isListenerActive() {
        // States 0 and 1 both count as active.
        return state != 2;
    }
}
