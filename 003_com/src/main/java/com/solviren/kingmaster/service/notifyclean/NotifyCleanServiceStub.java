/*
 * Server-side dispatcher for NotifyCleanService: a subclass implements the service methods.
 * onTransact maps each transaction code to one of those methods, unpacks its arguments from the
 * request Parcel and writes the reply. Every handled case writes writeNoException followed by the
 * result, so clients read an exception marker first. The result then follows as an int, as a
 * boolean encoded 0 or 1, or as a Map. Callback arguments arrive as binders and are wrapped
 * through the matching asInterface before the call.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class NotifyCleanServiceStub extends Binder implements NotifyCleanService{

	/**
	 * The token that enforceInterface checks and that INTERFACE_TRANSACTION returns. A client must
	 * write exactly this string, or the cases that enforce it are rejected.
	 */
	private static final String DESCRIPTOR = "com.solviren.kingmaster.service.notifyclean.INotifyCleanService";
	
	/**
	 * Codes are offsets 0 to 26 from IBinder.FIRST_CALL_TRANSACTION, each used once but not in
	 * declaration order. With FIRST_CALL_TRANSACTION equal to 1, addNotification is 17. The client
	 * proxy must use the same numbers, so changing any offset breaks calls from a client that
	 * still sends the old one.
	 */
	static final int TRANSACTION_addNotification = (IBinder.FIRST_CALL_TRANSACTION + 16);
	
	static final int TRANSACTION_updateFromMap = (IBinder.FIRST_CALL_TRANSACTION + 12);
	
	static final int TRANSACTION_registerListener = (IBinder.FIRST_CALL_TRANSACTION + 15);
	
	static final int TRANSACTION_unregisterListener = (IBinder.FIRST_CALL_TRANSACTION + 23);
	
	static final int TRANSACTION_clearNotification = (IBinder.FIRST_CALL_TRANSACTION + 25);
	
	static final int TRANSACTION_clearPackages = (IBinder.FIRST_CALL_TRANSACTION + 21);
	
	static final int TRANSACTION_removeNotification = (IBinder.FIRST_CALL_TRANSACTION + 22);
	
	static final int TRANSACTION_removeNotificationById = (IBinder.FIRST_CALL_TRANSACTION + 17);
	
	static final int TRANSACTION_removeByTag = (IBinder.FIRST_CALL_TRANSACTION + 14);
	
	static final int TRANSACTION_cancelPackages = (IBinder.FIRST_CALL_TRANSACTION + 19);
	
	static final int TRANSACTION_cancelTags = (IBinder.FIRST_CALL_TRANSACTION + 20);
	
	static final int TRANSACTION_getNotifications = (IBinder.FIRST_CALL_TRANSACTION + 13);
	
	static final int TRANSACTION_getHistory = (IBinder.FIRST_CALL_TRANSACTION + 18);
	
	static final int TRANSACTION_getCount = (IBinder.FIRST_CALL_TRANSACTION + 8);
	
	static final int TRANSACTION_registerFilter = (IBinder.FIRST_CALL_TRANSACTION + 6);
	
	static final int TRANSACTION_setPolicy = (IBinder.FIRST_CALL_TRANSACTION + 7);
	
	static final int TRANSACTION_setEnabled = (IBinder.FIRST_CALL_TRANSACTION + 9);
	
	static final int TRANSACTION_isRunning = (IBinder.FIRST_CALL_TRANSACTION + 10);
	
	static final int TRANSACTION_isEnabled = (IBinder.FIRST_CALL_TRANSACTION + 11);
	
	static final int TRANSACTION_setDebug = (IBinder.FIRST_CALL_TRANSACTION + 26);
	
	static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 24);
	
	static final int TRANSACTION_dispatchGetNotifications = (IBinder.FIRST_CALL_TRANSACTION + 3);
	
	static final int TRANSACTION_dispatchGetHistory = (IBinder.FIRST_CALL_TRANSACTION + 4);
	
	static final int TRANSACTION_dispatchAddAll = (IBinder.FIRST_CALL_TRANSACTION + 1);
	
	static final int TRANSACTION_dispatchClearAll = (IBinder.FIRST_CALL_TRANSACTION + 2);
	
	static final int TRANSACTION_dispatchReset = (IBinder.FIRST_CALL_TRANSACTION + 5);
	
	/**
	 * dispatchGetCount takes offset 0, so its code equals FIRST_CALL_TRANSACTION itself.
	 */
	static final int TRANSACTION_dispatchGetCount = (IBinder.FIRST_CALL_TRANSACTION + 0);
	
	/**
	 * Returns null for a null binder. It returns the object that queryLocalInterface reports for
	 * DESCRIPTOR when that object is a NotifyCleanService. Otherwise it returns a NotifyCleanProxy
	 * that forwards calls through the binder.
	 */
	public static NotifyCleanService asInterface(IBinder obj) {
    if (obj == null) {
        return null;
    	}
    	IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    	if (iin != null && iin instanceof NotifyCleanService) {
        return (NotifyCleanService) iin;
    	}
    	return new NotifyCleanProxy(obj);
	}
	
	/**
	 * Runs for each incoming call; each case below returns true after writing its reply, and
	 * unmatched codes go to Binder.onTransact.
	 */
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		android.os.Process.myPid();
        Binder.getCallingPid();
        switch (code) {
            // Answers a descriptor query with DESCRIPTOR and checks no token.
            case INTERFACE_TRANSACTION:
            {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // The parcel-based dispatch calls read their arguments without an interface token
            case TRANSACTION_dispatchGetCount:
            {
                // The request Parcel is passed unread, so the implementation must consume the
                // arguments in the order the client wrote them.
                int _result = this.dispatchGetCount(data);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_dispatchAddAll:
            {
                // This and the other dispatch cases share one shape: the parcel goes in, and the
                // no-exception marker plus the int result come out.
                int _result = this.dispatchAddAll(data);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_dispatchClearAll:
            {
                int _result = this.dispatchClearAll(data);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
        	case TRANSACTION_dispatchGetHistory:
        	{
            	int _result = this.dispatchGetHistory(data);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_dispatchGetNotifications:
            {
                int _result = this.dispatchGetNotifications(data);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_dispatchReset:
            {
                int _result = this.dispatchReset(data);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_registerFilter:
            {
                // enforceInterface reads and checks the token first, and every later argument read
                // depends on the position it leaves.
                data.enforceInterface(DESCRIPTOR);
                int _result = this.registerFilter(NotifyCleanCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_setPolicy:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.setPolicy(RecordsObserverStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_getCount:
            {
                data.enforceInterface(DESCRIPTOR);
                // getCount takes no arguments, so only the token is read.
                int _result = this.getCount();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_setEnabled:
            {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                // Booleans travel as ints and any non-zero value means true; for example, 1 and 5
                // both enable.
                _arg0 = data.readInt();
                int _result = this.setEnabled(_arg0 != 0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_isRunning:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.isRunning();
                reply.writeNoException();
                // Boolean results are written as 1 or 0, which the client reads back as an int.
                reply.writeInt(_result?1:0);
                return true;
            }
            case TRANSACTION_isEnabled:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.isEnabled();
                reply.writeNoException();
                reply.writeInt(_result?1:0);
                return true;
            }
            case TRANSACTION_updateFromMap:
            {
                data.enforceInterface(DESCRIPTOR);
                HashMap _arg0;
                // Entries are unflattened with this class's ClassLoader, so any custom Parcelable
                // values must be loadable from it.
                _arg0 = data.readHashMap(this.getClass().getClassLoader());
                int _result = this.updateFromMap(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_getNotifications:
            {
                data.enforceInterface(DESCRIPTOR);
                // getNotifications and getHistory share this shape: token, no arguments, and a map
                // in the reply.
                Map _result = this.getNotifications();
                reply.writeNoException();
                // writeMap flattens each key and value as a generic Parcel value, so entries must
                // be types that Parcel can write.
                reply.writeMap(_result);
                return true;
            }
            case TRANSACTION_removeByTag:
            {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                // Reads the string first and the int second, matching the parameter order of
                // removeByTag.
                _arg0 = data.readString();
                int _arg1;
                _arg1 = data.readInt();
                int _result = this.removeByTag(_arg0, _arg1);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_registerListener:
            {
                data.enforceInterface(DESCRIPTOR);
                // registerListener and unregisterListener both wrap the incoming binder with
                // RecordsIteratorStub.asInterface. Whether an unregister matches an earlier
                // register depends on how the implementation compares the two wrapped objects.
                int _result = this.registerListener(RecordsIteratorStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_addNotification:
            {
                data.enforceInterface(DESCRIPTOR);
                NotificationRecord _arg0 = null;
                // A leading 0 means the client sent null, which reaches addNotification as null;
                // any other int means a NotificationRecord follows.
                if ((0!=data.readInt())) {
                    _arg0 = NotificationRecord.CREATOR.createFromParcel(data);
                }
                int _result = this.addNotification(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_removeNotificationById:
            {
                data.enforceInterface(DESCRIPTOR);
                long _arg0;
                // Reads a 64-bit id, so the client must write it with writeLong.
                _arg0 = data.readLong();
                int _result = this.removeNotificationById(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_getHistory:
            {
                data.enforceInterface(DESCRIPTOR);
                Map _result = this.getHistory();
                reply.writeNoException();
                reply.writeMap(_result);
                return true;
            }
            case TRANSACTION_cancelPackages:
            {
                data.enforceInterface(DESCRIPTOR);
                List _arg0;
                // createStringArrayList returns null when the client wrote a null list, so
                // cancelPackages and cancelTags may receive null.
                _arg0 = data.createStringArrayList();
                boolean _result = this.cancelPackages(_arg0);
                reply.writeNoException();
                reply.writeInt(_result?1:0);
                return true;
            }
            case TRANSACTION_cancelTags:
            {
                data.enforceInterface(DESCRIPTOR);
                List _arg0;
                _arg0 = data.createStringArrayList();
                boolean _result = this.cancelTags(_arg0);
                reply.writeNoException();
                reply.writeInt(_result?1:0);
                return true;
            }
            case TRANSACTION_clearPackages:
            {
                data.enforceInterface(DESCRIPTOR);
                // NotificationRecord.CREATOR rebuilds the records one by one. The list is typed
                // here, although clearPackages takes a raw List.
                List<NotificationRecord> _arg0 = data.createTypedArrayList(NotificationRecord.CREATOR);
                int _result = this.clearPackages(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_removeNotification:
            {
                data.enforceInterface(DESCRIPTOR);
                NotificationRecord _arg0 = null;
                // removeNotification and clearNotification use the same presence-flag encoding as
                // addNotification.
                if ((0!=data.readInt())) {
                    _arg0 = NotificationRecord.CREATOR.createFromParcel(data);
                }
                int _result = this.removeNotification(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_unregisterListener:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.unregisterListener(RecordsIteratorStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_registerCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                // Lets the service hold a NotifyCenterCallback to call back the client, through
                // NotifyCenterCallbackStub's proxy when the callback lives in another process.
                int _result = this.registerCallback(NotifyCenterCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_clearNotification:
            {
                data.enforceInterface(DESCRIPTOR);
                NotificationRecord _arg0 = null;
                if ((0!=data.readInt())) {
                    _arg0 = NotificationRecord.CREATOR.createFromParcel(data);
                }
                int _result = this.clearNotification(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_setDebug:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = data.readInt() != 0;
                int _result = this.setDebug(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
        }
        // Codes with no case, including any beyond offset 26, reach the base Binder
        // implementation.
        return super.onTransact(code, data, reply, flags);
    }

}
