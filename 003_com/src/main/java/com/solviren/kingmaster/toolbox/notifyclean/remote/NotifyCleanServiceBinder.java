/*
 * Binder handed to clients of NotifyCleanService. Each method maps a client call onto the static
 * state and helpers of NotifyCleanService, or onto the notify-center helpers. Methods that talk to
 * the remote filter check isRemoteAlive first and return null, false or nothing when it is down.
 * Bodies decide the effect: queryPackageState sets a package's action, addIgnoredPackage resolves
 * a new package's action, setInterval removes a notification by id, and isServiceActive disables
 * the notify center.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.os.IBinder;
import android.os.RemoteException;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.master.notifycenter.NotifyCenterManager;
import com.solviren.masterlib.notifycenter.helper.NotifyCenterHelperWrapper;

import java.util.Map;

class NotifyCleanServiceBinder extends INotifyCleanLocalServiceStub {

    NotifyCleanServiceBinder() {
    }

    @Override
    public IBinder getBinder() {
        LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "pingNotifyCleanService");

        // Reconnects on every call, which also refreshes the shared proxy that the other methods
        // use.
        NotifyCleanService.remoteService = NotifyCleanService.connectRemoteService();

        if (NotifyCleanService.isRemoteAlive()) {
            return NotifyCleanService.remoteService.asBinder();
        } else {
            LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "pandora service was not alive");
            return null;
        }
    }

    @Override
    public boolean scheduleClean(boolean cleanTask, long period) throws RemoteException {

        boolean flag = true;

        LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "setRemoteNotifyCleanServiceEnable " + cleanTask);

        // When true, this connects, sends the table, enables the remote filter and tries to turn
        // on the notify center; when false, isServiceActive turns the notify center off.
        if (cleanTask) {
            flag = NotifyCleanService.enableNotifyClean();

            NotifyCleanService.tryEnableNotifyCenter();

        } else {

            isServiceActive();
        }

        // Sets the remote filter's enabled flag to cleanTask; a RemoteException here propagates to
        // the client.
        if (NotifyCleanService.isRemoteAlive()) {
            NotifyCleanService.remoteService.setEnabled(cleanTask);
        }

        // flag can come only from enableNotifyClean; on the false path it stays true.
        return flag;
    }

    @Override
    public synchronized Map getNotifyStats() {
        return NotifyCleanService.fetchFilterTable();
    }

    @Override
    public synchronized int queryPackageState(String key, int interval) {
        // The second argument is used as the action value, and the return value is always 0.
        NotifyCleanService.updateFilterItem(key, interval);
        return 0;
    }

    @Override
    public synchronized void registerObserver(INotifyCleanLocalServiceObserver callback) throws RemoteException {
        // Only one observer is kept, so a new registration replaces the old one. The new observer
        // gets the current count at once, under the same lock NotifyRecordObserver uses when
        // reporting.
        if (callback != null) {
            synchronized (NotifyCleanService.callbackLock) {
                NotifyCleanService.countCallback = callback;
                callback.onNotifyCountChanged(NotifyCleanService.notifyCount);
            }
        }
    }

    @Override
    public boolean isListening() {
        boolean result = false;
        if (NotifyCleanService.isRemoteAlive()) {
            try {
                // A RemoteException is logged and reported as false.
                result = NotifyCleanService.remoteService.isRunning();
            } catch (RemoteException e1) {
                LogUtil.logException(e1);
            }
        }

        return result;
    }

    @Override
    public void addIgnoredPackage(String pkg) {
        NotifyCleanService.handleNewApp(pkg);
    }

    @Override
    public void refreshNotifications() {
        NotifyCleanService.resetFilterTable();
    }

    @Override
    public void setInterval(long period) {
        if (!NotifyCleanService.isRemoteAlive()) {
            return;
        }

        try {
            // The period value is passed to the remote side as a notification id.
            NotifyCleanService.remoteService.removeNotificationById(period);
        } catch (RemoteException e1) {
            LogUtil.logException(e1);
        }
    }

    @Override
    public Map getPackageStats() {
        if (!NotifyCleanService.isRemoteAlive()) {
            return null;
        }

        Map pkgMap;
        try {
            // Returns null when the remote call fails, just as when the remote is down.
            pkgMap = NotifyCleanService.remoteService.getHistory();
        } catch (RemoteException e1) {
            LogUtil.logException(e1);
            pkgMap = null;
        }

        return pkgMap;
    }

    @Override
    public boolean isNotificationEnabled() {
        return NotifyCenterManager.getInstance().enableNotifyCenter();
    }

    @Override
    public boolean isServiceActive() {
        return NotifyCenterManager.getInstance().disableNotifyCenter();
    }

    @Override
    public boolean isPaused() {
        return NotifyCenterHelperWrapper.triggerRefresh();
    }

    @Override
    public boolean isSupported() {
        return NotifyCenterHelperWrapper.triggerClean();
    }

    @Override
    public boolean isAutoClean() throws RemoteException {
        // false when the remote is down; a RemoteException from isRunning propagates.
        return NotifyCleanService.isRemoteAlive() && NotifyCleanService.remoteService.isRunning();
    }
}
