/*
 * Client side of the notify-clean binder interface. Each call fills a fresh Parcel with the
 * interface token and arguments, sends it with transact, and rethrows any exception from the
 * remote side. It then reads the result, if there is one, and recycles both parcels. The codes and
 * argument order must match what RecordsObserverStub.onTransact reads.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class RecordsObserverProxy implements NotifyCleanController{
    
    /**
     * Binder supplied by asInterface whenever the target object is not in the local process. Every
     * call goes through it.
     */
    private IBinder remote;
    
    RecordsObserverProxy(IBinder remote){
        this.remote=remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
    
    @Override
    public void handleBatch(List<String> olds, List<String> cur)
            throws RemoteException {
        Parcel data=Parcel.obtain();
        Parcel reply=Parcel.obtain();
        try{
            // Written first so the stub's enforceInterface check accepts the call. The two lists
            // are then written in the same order the stub reads them: old list, then current list.
            data.writeInterfaceToken(RecordsObserverStub.tag);
            data.writeStringList(olds);
            data.writeStringList(cur);
            remote.transact(RecordsObserverStub._batch, data, reply, 0);
            // Rethrows an exception the stub wrote into the reply, so a failure on the remote side
            // surfaces here.
            reply.readException();
        }finally{
            // The finally block returns both parcels to the pool even if transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getPendingCount() throws RemoteException {
        Parcel data=Parcel.obtain();
        Parcel repaly=Parcel.obtain();
        int result=0;
        try{
            data.writeInterfaceToken(RecordsObserverStub.tag);
            remote.transact(RecordsObserverStub._count_all, data, repaly, 0);
            repaly.readException();
            // The count comes after the exception header, matching the stub, which writes
            // writeNoException and then writeInt.
            result=repaly.readInt();
        }finally{
            repaly.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public int countByPackage(String pkg) throws RemoteException {
        Parcel data=Parcel.obtain();
        Parcel reply=Parcel.obtain();
        int result=0;
        try{
            data.writeInterfaceToken(RecordsObserverStub.tag);
            // A null package name is written as a null string, and the stub reads it back with
            // readString.
            data.writeString(pkg);
            remote.transact(RecordsObserverStub._count_pkg, data, reply, 0);
            reply.readException();
            result=reply.readInt();
        }finally{
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public void handleRecord(NotificationRecord record) throws RemoteException {
        Parcel data=Parcel.obtain();
        Parcel reply=Parcel.obtain();
        try{
            data.writeInterfaceToken(RecordsObserverStub.tag);
            // A leading int flag tells the stub whether a record follows: 1 means record data
            // follows, 0 means null. The stub checks the flag before calling the creator.
            if(record!=null){
                data.writeInt(1);
                record.writeToParcel(data, 0);
            }else{
                data.writeInt(0);
            }
            remote.transact(RecordsObserverStub._handle, data, reply, 0);
            reply.readException();
        }finally{
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void dismissPackage(String pkg) throws RemoteException {
        Parcel data=Parcel.obtain();
        Parcel reply=Parcel.obtain();
        try{
            data.writeInterfaceToken(RecordsObserverStub.tag);
            data.writeString(pkg);
            // Like handleRecord and handleBatch, nothing is read from the reply except the
            // exception header.
            remote.transact(RecordsObserverStub._dismiss_pkg, data, reply, 0);
            reply.readException();
        }finally{
            reply.recycle();
            data.recycle();
        }
    }
}
