/*
 * Binder interface of the notification-cleaning service. Through it, callers add, remove and clear
 * NotificationRecord entries, cancel by package or tag list, and read the current notifications,
 * the history and the count. They can also toggle the enabled and debug flags and register
 * listeners, a filter, a policy object and a NotifyCenterCallback. Most methods return an int
 * status whose meaning the implementation decides.
 */
package com.solviren.kingmaster.service.notifyclean;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface NotifyCleanService extends IInterface{

	public int addNotification(NotificationRecord record) throws RemoteException;
	
	/**
	 * The stub fills this map from Parcel.readHashMap, so it arrives as a HashMap with untyped
	 * keys and values.
	 */
	public int updateFromMap(Map map) throws RemoteException;
	
	public int registerListener(RecordsIterator listener) throws RemoteException;
	
	public int unregisterListener(RecordsIterator listener) throws RemoteException;
	
	public int clearNotification(NotificationRecord record) throws RemoteException;
	
	public int clearPackages(List records) throws RemoteException;
	
	public int removeNotification(NotificationRecord record) throws RemoteException;
	
	public int removeNotificationById(long uid) throws RemoteException;
	
	/**
	 * Takes a package string and an int id, which the stub reads in that order.
	 */
	public int removeByTag(String pkg, int id) throws RemoteException;
	
	public boolean cancelPackages(List pkgs) throws RemoteException;
	
	public boolean cancelTags(List tags) throws RemoteException;
	
	public Map getNotifications() throws RemoteException;
	
	public Map getHistory() throws RemoteException;
	
	public int getCount() throws RemoteException;
	
	public int registerFilter(NotifyCleanCallback obj) throws RemoteException;
	
	public int setPolicy(NotifyCleanController obj) throws RemoteException;
	
	public int setEnabled(boolean flag) throws RemoteException;
	
	public boolean isRunning() throws RemoteException;
	
	public boolean isEnabled() throws RemoteException;
	
	public int setDebug(boolean flag) throws RemoteException;
	
	public int registerCallback(NotifyCenterCallback obj) throws RemoteException;
	
	/**
	 * The dispatch methods receive the raw incoming Parcel and read their own arguments from it;
	 * each reply carries only the returned int.
	 */
	public int dispatchGetNotifications(Parcel args) throws RemoteException;
	
	public int dispatchGetHistory(Parcel args) throws RemoteException;
	
	public int dispatchAddAll(Parcel args) throws RemoteException;
	
	public int dispatchClearAll(Parcel args) throws RemoteException;
	
	public int dispatchReset(Parcel args) throws RemoteException;
	
	public int dispatchGetCount(Parcel args) throws RemoteException;
	
}
