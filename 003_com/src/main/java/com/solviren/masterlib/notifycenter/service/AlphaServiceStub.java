/*
 * Service-side base of the notify center binder interface. The constructor registers this object
 * under DESCRIPTOR. asInterface gives callers either the local object or an AlphaServiceProxy.
 * onTransact decodes each incoming call by TRANSACTION_ code, calls the abstract method that a
 * subclass such as AlphaServiceImpl implements, and writes the reply.
 */
package com.solviren.masterlib.notifycenter.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
  *通知中心服务binder接口的本地Stub
  */
public abstract class AlphaServiceStub extends Binder implements AlphaServiceInterface
{
    /**
     * Interface token on both sides: the proxy writes it, and enforceInterface here rejects a
     * parcel that carries a different one.
     */
    static final String DESCRIPTOR = "com.solviren.masterlib.notifycenter.service.IAlphaService";

    /**
     * The codes are shared with AlphaServiceProxy; changing or reusing a number breaks the pairing
     * between a proxy call and its case here.
     */
    static final int TRANSACTION_setNotifyCenterEnabled = 1;
    static final int TRANSACTION_setCollectCountListener = 2;
    static final int TRANSACTION_setDealListener = 3;
    static final int TRANSACTION_resetNotifyCenter = 4;
    static final int TRANSACTION_ping = 5;
    static final int TRANSACTION_updateHeader = 6;

    public AlphaServiceStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    public static AlphaServiceInterface asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // In the same process this returns the attached stub itself, so calls skip parceling; for
        // a remote binder a proxy is built instead.
        IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
        if (iInterface != null && iInterface instanceof AlphaServiceInterface) {
            return (AlphaServiceInterface) iInterface;
        } else {
            return new AlphaServiceProxy(obj);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Framework descriptor query; the reply names the interface this binder serves.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_setNotifyCenterEnabled: {
                data.enforceInterface(DESCRIPTOR);
                boolean isOn = data.readInt() != 0;
                boolean result = this.setNotifyCenterEnabled(isOn);
                // The marker goes before the result so the proxy can run readException first and
                // then read 1 or 0.
                reply.writeNoException();
                reply.writeInt((result) ? 1 : 0);
                return true;
            }

            case TRANSACTION_setCollectCountListener: {
                data.enforceInterface(DESCRIPTOR);
                CollectCountListener listener = CollectCountListenerStub.asInterface(data.readStrongBinder());
                setCollectCountListener(listener);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setDealListener: {
                data.enforceInterface(DESCRIPTOR);
                NotifyCenterDealListener listener = NotifyCenterDealListenerStub.asInterface(data.readStrongBinder());
                setDealListener(listener);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_resetNotifyCenter: {
                data.enforceInterface(DESCRIPTOR);
                resetNotifyCenter();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_ping: {
                data.enforceInterface(DESCRIPTOR);
                ping();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_updateHeader: {
                data.enforceInterface(DESCRIPTOR);
                final int headerClick = data.readInt();
                updateHeader(headerClick);
                reply.writeNoException();
                return true;
            }
        }
        // Codes not matched above go to Binder.onTransact, which returns false for codes it does
        // not handle.
        return super.onTransact(code, data, reply, flags);
    }

}
