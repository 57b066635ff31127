/*
 * Binder interface for two callbacks that each carry a NotificationRecord and return an int result
 * to the caller.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.IInterface;
import android.os.RemoteException;

public interface NotifyCenterCallback extends IInterface{

	public int onNotificationPosted(NotificationRecord record) throws RemoteException;
	
	public int onNotificationRemoved(NotificationRecord record) throws RemoteException;
	
}
