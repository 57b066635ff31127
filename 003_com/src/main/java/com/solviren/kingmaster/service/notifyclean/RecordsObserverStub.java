/*
 * Server side of the notify-clean binder interface. Subclasses implement the NotifyCleanController
 * methods. onTransact checks the interface token, decodes arguments in the order
 * RecordsObserverProxy writes them, calls the matching method, and writes an empty exception
 * header followed by any int result. asInterface gives callers either the local object itself or a
 * proxy wrapping a remote binder.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class RecordsObserverStub extends Binder implements NotifyCleanController {
    
    /**
     * This descriptor string and the transaction codes below are shared with the proxy. Changing
     * any of them breaks calls between the two sides.
     */
    static final String tag = "com.solviren.kingmaster.service.notifyclean.IRecordsObserver";
    static final int _batch = 1;
    static final int _count_all = 2;
    static final int _count_pkg = 3;
    static final int _handle =4;
    static final int _dismiss_pkg= 5;
    
    public RecordsObserverStub() {
        // Registering under the tag is what lets queryLocalInterface in asInterface return this
        // object to callers in the same process.
        attachInterface(this, tag);
    }
    
    /**
     * Returns null for a null binder. If the binder is local, it returns the object registered
     * under the tag, so calls skip parceling. Otherwise it wraps the binder in a new proxy.
     */
    public static NotifyCleanController asInterface(IBinder obj){
        com.solviren.kingmaster.service.notifyclean.NotifyCleanController result=null;
        if (obj==null)
            result=null;
        else
        {
            IInterface iin=obj.queryLocalInterface(tag);
            if((iin!=null)&&(iin instanceof NotifyCleanController))
                result=(NotifyCleanController)iin;
            else
                result=new RecordsObserverProxy(obj);
        }    
        return result;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {
        boolean result=false;
        switch(code)
        {
            // Standard descriptor query: replies with the tag so the other side can confirm which
            // interface it reached.
            case INTERFACE_TRANSACTION: {
                reply.writeString(tag);
                result=true;
                break;
            }
            case _batch:{
                // Throws SecurityException when the token the proxy wrote does not equal the tag,
                // so mismatched callers never reach handleBatch.
                data.enforceInterface(tag);
                List<String> old=data.createStringArrayList();
                // Reads the old list first and the current list second, the same order the proxy
                // writes them.
                List<String> now=data.createStringArrayList();            
                handleBatch(old,now);
                reply.writeNoException();
                result=true;
                break;
            }
            case _count_all:{
                data.enforceInterface(tag);
                int count=getPendingCount();
                reply.writeNoException();
                // Order matters: the proxy calls readException before readInt.
                reply.writeInt(count);
                result=true;
                break;
            }
            case _count_pkg:{
                data.enforceInterface(tag);
                String pname=data.readString();
                int count=countByPackage(pname);
                reply.writeNoException();
                reply.writeInt(count);
                result=true;
                break;
            }
            case _handle:{
                data.enforceInterface(tag);
                NotificationRecord record=null;
                // A non-zero flag means the proxy wrote a record, so a record is rebuilt here. A
                // zero flag passes null on to handleRecord.
                if(data.readInt()!=0){
                    record=(NotificationRecord) NotificationRecord.CREATOR.createFromParcel(data);
                }
                handleRecord(record);
                reply.writeNoException();
                result=true;
                break;
            }
            case _dismiss_pkg:{
                data.enforceInterface(tag);
                String pname=data.readString();
                dismissPackage(pname);
                reply.writeNoException();
                result=true;
                break;
            }
            
            default:
                // Unknown codes go to Binder's default handling, which normally returns false.
                result=super.onTransact(code, data, reply, flags);
                break;
        }
        return result;
    }
}
