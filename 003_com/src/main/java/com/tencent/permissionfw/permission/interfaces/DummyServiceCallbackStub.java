/*
 * Receives DummyServiceCallback transactions on the Binder side and dispatches each code to the
 * abstract handler methods a subclass provides. Asked, undef and query handlers return a
 * PermissionIpcResult that ackTransaction hands to the registered PermissionService together with
 * a sequence number read from the request. Accepted, aborted and ignore only get an empty success
 * reply. setCallback has to run before any result-bearing transaction arrives.
 */
package com.tencent.permissionfw.permission.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.permissionfw.permission.export.PermissionIpcResult;
import com.tencent.permissionfw.util.PermLog;

public abstract class DummyServiceCallbackStub extends Binder implements DummyServiceCallback {

    private static final String DESCRIPTOR = "com.tencent.permissionfw.permission.interfaces.IDummyServiceCallbackV2";

    /**
     * Receives results in ackTransaction; if it is still null when an asked, undef or query
     * transaction arrives, that call throws a NullPointerException.
     */
    protected PermissionService callback;

    public void setCallback(PermissionService callback) {
        this.callback = callback;
    }

    static final int TRANSACTION_onRequestAsked = IBinder.FIRST_CALL_TRANSACTION;

    static final int TRANSACTION_onRequestAccepted = IBinder.FIRST_CALL_TRANSACTION+1;

    static final int TRANSACTION_onRequestAborted = IBinder.FIRST_CALL_TRANSACTION+2;

    /**
     * Has no case in onTransact, so this code falls through to Binder.onTransact.
     */
    static final int TRANSACTION_onRequestReserved = IBinder.FIRST_CALL_TRANSACTION+3;

    static final int TRANSACTION_onRequestIgnore = IBinder.FIRST_CALL_TRANSACTION+4;

    static final int TRANSACTION_onRequestUndef = IBinder.FIRST_CALL_TRANSACTION+5;

    static final int TRANSACTION_onRequestQuery = IBinder.FIRST_CALL_TRANSACTION+6;

    public DummyServiceCallbackStub() {
        // Registers this object under DESCRIPTOR so that a local lookup of that descriptor finds
        // it.
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Always wraps the binder in a new proxy, even when the binder lives in this process.
     */
    public static DummyServiceCallback asInterface(IBinder b) {
        return new DummyServiceCallbackProxy(b);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private void ackTransaction(PermissionIpcResult result, int code, Parcel data, Parcel reply, int flags){
        // The sequence is read after the handler has consumed its arguments, so in the request it
        // must come after whatever the handler reads.
        int sequence = data.readInt();
        callback.replyResult(sequence, result, reply);
        if (ENABLED) {
            PermLog.log("IDummyServiceCallbackV2|ackTransaction|result: " + result);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            case TRANSACTION_onRequestAsked:
                if (ENABLED) PermLog.log("IDummyServiceCallbackV2|onTransact|TRANSACTION_onRequestAsked, begin");
                // enforceInterface throws SecurityException when the request does not start with
                // DESCRIPTOR, so such a request never reaches the handler.
                data.enforceInterface(DESCRIPTOR);
                ackTransaction(onRequestAsked(data),code, data, reply, flags);
                 return true;
            case TRANSACTION_onRequestAccepted:
                if (ENABLED) PermLog.log("IDummyServiceCallbackV2|onTransact|TRANSACTION_onRequestAccepted");
                data.enforceInterface(DESCRIPTOR);
                onRequestAccepted(data);
                reply.writeNoException();
                return true;
            case TRANSACTION_onRequestAborted:
                if (ENABLED) PermLog.log("IDummyServiceCallbackV2|onTransact|TRANSACTION_onRequestAborted");
                data.enforceInterface(DESCRIPTOR);
                onRequestAborted(data);
                reply.writeNoException();
                return true;
            case TRANSACTION_onRequestIgnore:
                if (ENABLED) PermLog.log("IDummyServiceCallbackV2|onTransact|TRANSACTION_onRequestIgnore");
                data.enforceInterface(DESCRIPTOR);
                onRequestIgnore(data);
                reply.writeNoException();
                return true;
            case TRANSACTION_onRequestUndef:
                if (ENABLED) PermLog.log("IDummyServiceCallbackV2|onTransact|TRANSACTION_onRequestUndef, begin");
                data.enforceInterface(DESCRIPTOR);
                ackTransaction(onRequestUndef(data), code, data, reply, flags);
                return true;
            case TRANSACTION_onRequestQuery:
                if (ENABLED) PermLog.log("IDummyServiceCallbackV2|onTransact|TRANSACTION_onRequestQuery, begin");
                data.enforceInterface(DESCRIPTOR);
                // the query result goes into a separate parcel instead of the binder reply
                Parcel reply2 = Parcel.obtain();
                // reply2 serves both as the handler's output parcel and as the results parcel for
                // replyResult; the binder reply stays empty for this code.
                ackTransaction(onRequestQuery(data, reply2), code, data, reply2, flags);
                return true;
            // Answers the standard descriptor query without calling any handler.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

}
