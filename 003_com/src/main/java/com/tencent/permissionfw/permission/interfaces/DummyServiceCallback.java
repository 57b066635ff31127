/*
 * Declares the Binder callback contract for permission request outcomes, each taking the raw
 * request Parcel; DummyServiceCallbackStub implements it on the receiving side and
 * DummyServiceCallbackProxy on the calling side.
 */
package com.tencent.permissionfw.permission.interfaces;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.permissionfw.permission.export.PermissionIpcResult;

public interface DummyServiceCallback extends IInterface{
    /**
     * When true, the stub logs every handled transaction and each acknowledged result through
     * PermLog.
     */
    final static boolean ENABLED = true;  // enable debug output

    PermissionIpcResult onRequestUndef(Parcel data) throws RemoteException;

    PermissionIpcResult onRequestAsked(Parcel data) throws RemoteException;

    PermissionIpcResult onRequestQuery(Parcel data, Parcel reply) throws RemoteException;

    void onRequestAborted(Parcel data) throws RemoteException;

    void onRequestIgnore(Parcel data) throws RemoteException;

    void onRequestAccepted(Parcel data) throws RemoteException;
}
