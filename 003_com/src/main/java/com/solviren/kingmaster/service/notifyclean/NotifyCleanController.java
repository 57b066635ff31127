/*
 * Binder interface with batch, single-record and per-package calls plus two count queries. Each
 * method may throw RemoteException when it is reached through a remote binder; NotifyCleanProxy
 * hands an instance to the service through setPolicy.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Records observer the clean service calls back (setPolicy); RecordsObserverStub and
 * RecordsObserverProxy carry it across processes.
 */
public interface NotifyCleanController extends IInterface {

    void handleBatch(List<String> normal, List<String> ongoing) throws RemoteException;

    int getPendingCount() throws RemoteException;

    int countByPackage(String pkg) throws RemoteException;

    void handleRecord(NotificationRecord record) throws RemoteException;

    void dismissPackage(String pkg) throws RemoteException;
}
