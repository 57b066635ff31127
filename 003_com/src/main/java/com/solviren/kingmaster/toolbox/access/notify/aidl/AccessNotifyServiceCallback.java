/*
 * Binder callback interface with three int-returning events: one posted notification, one removed
 * notification, and a batch. AccessNotifyServiceCallbackStub maps them to codes
 * FIRST_CALL_TRANSACTION, +1 and +2.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.os.IInterface;
import android.os.RemoteException;
import android.service.notification.StatusBarNotification;

import java.util.List;

/**
 * Events of NotifyAccessService delivered to each registered client.
 */
public interface AccessNotifyServiceCallback extends IInterface {

    int onNotificationPosted(StatusBarNotification sbn) throws RemoteException;

    int onNotificationRemoved(StatusBarNotification sbn) throws RemoteException;

    int onNotificationsPosted(List list) throws RemoteException;
}
