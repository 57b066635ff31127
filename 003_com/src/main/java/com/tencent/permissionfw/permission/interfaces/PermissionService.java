/*
 * Defines the permission service that DummyServiceCallbackStub reports results to, plus shared
 * integer codes. Its methods cover logging and recording access events, registering a callback,
 * setting permission tables and lists, per-uid and per-package checks, timeouts, enable and debug
 * switches, and profiler data. The stub calls replyResult with the sequence number it reads from
 * each asked, undef or query request.
 */
package com.tencent.permissionfw.permission.interfaces;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.permissionfw.permission.export.PermissionIpcResult;
import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;
import com.tencent.permissionfw.permission.export.UidItem;
import com.tencent.permissionfw.permission.profiler.ProfilerTable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public interface PermissionService extends IInterface {

    /**
     * sequence is the int that follows the handler's arguments in the request; results is the
     * binder reply, or for query requests the separate parcel that held the query output.
     */
    void replyResult(int sequence, PermissionIpcResult result, Parcel results);

    void logPermissionEvent(int uid, String permission, String resource, int result, int state) throws RemoteException;

    /**
     * Takes a DummyServiceCallback, such as a proxy obtained from
     * DummyServiceCallbackStub.asInterface.
     */
    void registerCallback(DummyServiceCallback cb) throws RemoteException;

    void setPermissionTable(PermissionTable permTable) throws RemoteException;

    void setPermissionList(List<String> canceledList) throws RemoteException;

    void scheduleTimeout(boolean enabled, long timeout, int result) throws RemoteException;

    void setServiceEnabled(boolean enabled) throws RemoteException;

    void removeItems(List<String> ids) throws RemoteException;

    void setDebugMode(boolean enabled) throws RemoteException;

    boolean isPermissionGranted(int msgType) throws RemoteException;

    public static final int ERROR_TIMEOUT   = 23;
    public static final int ERROR_BUSY      = 24;
    /**
     * Written as 0-1, so its value is -1, below every other code defined here.
     */
    public static final int RESULT_NONE   = 0-1;
    public static final int PORT_CONTROL  = 7777;
    public static final int PORT_DATA     = 8888;
    public static final int PORT_ALERT    = 9999;
    public static final int PORT_STATUS   = 1111;
    public static final int RESULT_ALLOW  = 0;
    public static final int RESULT_DENY   = 1;
    public static final int VERSION_CODE  = 20100404;

    /**
     * Action codes run 1 to 10 and overlap numerically with the MODE codes 1 to 6, so a value is
     * only meaningful once it is known which group it belongs to.
     */
    public static final int ACTION_ADD    = 1;
    public static final int ACTION_REMOVE = 2;
    public static final int ACTION_UPDATE = 3;
    public static final int ACTION_QUERY  = 4;
    public static final int ACTION_SYNC   = 5;
    public static final int ACTION_RESET  = 6;
    public static final int ACTION_ENABLE = 7;
    public static final int ACTION_DISABLE  = 8;
    public static final int ACTION_LOG  = 9;
    public static final int ACTION_CLEAR  = 10;           
    public static final int TYPE_PACKAGE 	= 14;
    public static final int TYPE_UID 	= 15;

    public static final int MODE_ALLOW   = 1;
    public static final int MODE_ASK    = 2;
    public static final int MODE_DENY   = 3;
    public static final int MODE_IGNORE = 4;
    public static final int MODE_PROMPT = 5;
    public static final int MODE_DEFAULT  = 6;
    /**
     * State codes occupy 16 to 22, clear of TYPE_PACKAGE and TYPE_UID at 14 and 15 and of
     * ERROR_TIMEOUT and ERROR_BUSY at 23 and 24.
     */
    public static final int STATE_PENDING  = 16;
    public static final int STATE_ACCEPTED  = 17;
    public static final int STATE_ABORTED   = 18;
    public static final int STATE_IGNORED   = 19;
    public static final int STATE_UNDEF     = 20;
    public static final int STATE_QUERY     = 21;
    public static final int STATE_DONE	 = 22;

    public abstract void updatePermission(int uid, int result, int mode) throws RemoteException;

    public abstract void refreshItems(List<PermissionTableItem> items);

    public abstract void refreshPermissionItem(PermissionTableItem i) throws RemoteException;

    public abstract void addPermissionItem(PermissionTableItem item) throws RemoteException;

    public abstract void removeUidItem(UidItem item);

    public abstract void recordAccess(String packageInfo, int result, int state, String resource);

    public int checkPermission(int uid);

    public abstract ProfilerTable getProfilerTable(boolean flushData) throws RemoteException;

    public abstract int requestPermission(AtomicBoolean replied) throws RemoteException;

    public abstract void addUidItem(UidItem uidItem);

    public abstract int checkPermissionForPackage(int type, String permData);

    public abstract int getPermissionStatus(int sequence) throws RemoteException;

    public abstract void removePermissionItem(PermissionTableItem permItem);

}
