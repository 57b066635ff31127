/*
 * Declares the binder contract between clients and the notification-access service. Posted
 * notifications flow in through onNotificationPosted, clients subscribe by id with
 * registerCallback, and per-package status values decide which notifications are dismissed and
 * listed. NotifyAccessStubImpl implements it inside the service process, and NotifyAccessProxy
 * reaches it either directly or by wrapping a bound IBinder with
 * AccessNotifyServiceStub.asInterface.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.os.IInterface;
import android.os.RemoteException;
import android.service.notification.StatusBarNotification;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

import java.util.List;
import java.util.Map;

public interface NotifyAccessInterface extends IInterface {

    int onNotificationPosted(StatusBarNotification statusbarnotification) throws RemoteException;

    int onNotificationRemoved(StatusBarNotification statusbarnotification) throws RemoteException;

    List getNotifications() throws RemoteException;

    int getNotificationCount() throws RemoteException;

    int registerCallback(int i, AccessNotifyServiceCallback accessnotifyservicecallback) throws RemoteException;

    int unregisterCallback(int i) throws RemoteException;

    int removeNotification(NotificationRecord notificationrecord) throws RemoteException;

    int removeNotifications(List list) throws RemoteException;

    int clearNotifications() throws RemoteException;

    int setAccessEnabled(boolean flag) throws RemoteException;

    boolean isEnabled() throws RemoteException;

    /**
     * In the shown implementation, status 0 leaves a package's notifications alone, 2 dismisses
     * them without listing them, and any other stored value dismisses and lists them.
     */
    int setPackageStatus(String s, int i) throws RemoteException;

    int refreshPackageStatus() throws RemoteException;

    Map getPackageStatusMap() throws RemoteException;

    int refreshNotifications() throws RemoteException;

    int removePackageNotifications(String s) throws RemoteException;

    int scanActiveNotifications() throws RemoteException;

    int setSuspended(boolean flag) throws RemoteException;

    boolean isSuspended() throws RemoteException;

    boolean isListenerConnected() throws RemoteException;
}
