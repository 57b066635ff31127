/*
 * Static calls reach the notification center's service through NotifyCenterManager's connect and
 * send it one call. A null service or a RemoteException becomes false; triggerClean is
 * setServiceStatus with a count of 0.
 */
package com.solviren.masterlib.notifycenter.helper;

import android.os.RemoteException;

import com.solviren.master.notifycenter.NotifyCenterManager;
import com.solviren.masterlib.notifycenter.service.AlphaServiceInterface;

/**
 * What the notify-clean service tells the notification center: the count of notifications it
 * collected (shown in the center's header), a refresh of the center and a clean of its count.
 * Each answers whether the center's service took it.
 */
public final class NotifyCenterHelperWrapper {

    private NotifyCenterHelperWrapper() {
    }

    public static boolean setServiceStatus(int count) {
        // A null from connect returns false and no call is made.
        AlphaServiceInterface service = NotifyCenterManager.getInstance().connect();
        try {
            if (service != null) {
                service.updateHeader(count);
                return true;
            }
        } catch (RemoteException e) {
            // the center's process is gone; it reads the count again when it comes back
        }
        return false;
    }

    /**
     * Asks the center to rebuild through resetNotifyCenter; true means only that the call was
     * delivered.
     */
    public static boolean triggerRefresh() {
        AlphaServiceInterface service = NotifyCenterManager.getInstance().connect();
        try {
            if (service != null) {
                service.resetNotifyCenter();
                return true;
            }
        } catch (RemoteException e) {
            // as above
        }
        return false;
    }

    /**
     * The header's count becomes 0.
     */
    public static boolean triggerClean() {
        return setServiceStatus(0);
    }
}
