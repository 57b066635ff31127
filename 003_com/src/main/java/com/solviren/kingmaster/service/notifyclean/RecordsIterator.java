/*
 * Callback interface whose four methods each return an int. RecordsIteratorStub maps them to
 * transaction codes 1 to 4, and NotifyCleanProxy passes an instance to the service as a binder.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Records listener handed to the clean service (registerListener): the service tells it of each
 * collected record added, updated or removed.
 */
public interface RecordsIterator extends IInterface {

    int onRecordAdded(NotificationRecord record) throws RemoteException;

    int onRecordsAdded(List records) throws RemoteException;

    int onRecordUpdated(NotificationRecord record) throws RemoteException;

    int onRecordRemoved(NotificationRecord record) throws RemoteException;
}
