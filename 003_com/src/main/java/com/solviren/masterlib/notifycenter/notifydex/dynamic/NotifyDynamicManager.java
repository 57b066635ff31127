/*
 * An eager singleton that holds one NotifyDynamicCompat, created with the manager when the class
 * loads, so every caller shares the same compat object.
 */
package com.solviren.masterlib.notifycenter.notifydex.dynamic;

import com.solviren.masterlib.notifycenter.notifydex.interfaces.INotifyDynamicCompat;

/**
 * Hands out the compat entry that makes the center's tile handlers: the app's own
 * NotifyDynamicCompat.
 */
public final class NotifyDynamicManager {

    private static final NotifyDynamicManager instance = new NotifyDynamicManager();

    /**
     * Typed as the interface, so callers depend only on INotifyDynamicCompat.
     */
    private final INotifyDynamicCompat compat = new NotifyDynamicCompat();

    public static NotifyDynamicManager getInstance() {
        return instance;
    }

    public INotifyDynamicCompat getCompat() {
        return compat;
    }
}
