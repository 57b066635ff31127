/*
 * Declares the operations of the notification-clean service as they are called over Binder:
 * boolean state queries, two stats maps, a per-package int state, commands to clean, refresh,
 * ignore a package or set the interval, and observer registration. INotifyCleanLocalServiceStub
 * serves these calls and INotifyCleanLocalServiceProxy issues them.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface INotifyCleanLocalService extends IInterface {
    public IBinder getBinder() throws RemoteException;

    public abstract int queryPackageState(String pkg, int pid) throws RemoteException;

    public abstract boolean scheduleClean(boolean isAll, long lastTime) throws RemoteException;

    public abstract boolean isAutoClean() throws RemoteException;

    public abstract void refreshNotifications() throws RemoteException;

    public abstract void addIgnoredPackage(String pkg) throws RemoteException;

    public abstract void setInterval(long interval) throws RemoteException;

    public abstract Map getNotifyStats() throws RemoteException;

    public abstract Map getPackageStats() throws RemoteException;

    public abstract boolean isSupported() throws RemoteException;

    public abstract boolean isNotificationEnabled() throws RemoteException;

    public abstract boolean isListening() throws RemoteException;

    public abstract boolean isServiceActive() throws RemoteException;

    public abstract boolean isPaused() throws RemoteException;


    /**
     * Across processes the observer travels as a binder, and the service reaches it through
     * INotifyCleanLocalServiceObserverProxy.
     */
    void registerObserver(INotifyCleanLocalServiceObserver observer) throws RemoteException;
}
