/*
 * Base for a single hook: subclasses set the public fields in their constructor and implement
 * filterRequest and createParcel. toHookItem turns the fields into the HookActionItem the
 * framework installs. The item's class name is interfaceName with classNameSuffix appended, for
 * example "com.android.internal.telephony.IPhoneSubInfo" plus "$Stub".
 */
package com.tencent.permissionfw.permission.adapter;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

/**
 * One hook on a binder transaction of a system service: the interface (and the class suffix
 * where the transaction codes live), the transaction, the permission id it checks (funcId, -1
 * when the arguments decide), what it does (flags) and its module (type).
 */
public abstract class HookAction {
    public String interfaceName;
    public String classNameSuffix = "";
    public int funcId = -1;
    public String actionName;
    public int flags;
    /** The transaction's code differs between versions and is looked up by name each time. */
    public boolean multiCode;
    public int type;

    /**
     * Reads the intercepted call into the request (requestId, args). False leaves the call alone.
     */
    public abstract boolean filterRequest(PermissionCallbackV2 callback, PermissionRequestInfo requestInfo);

    /** The reply a stopped call gets, or null for none. */
    public abstract Parcel createParcel();

    /**
     * Handles the call in place: 6 when result now holds the reply, 4 to let the call through.
     */
    public int handleRequest(PermissionCallbackV2 callback, PermissionRequestInfo requestInfo, Parcel result) {
        // By default every call is let through unchanged.
        return 4;
    }

    /** The permission the request asks about is the one requestId names. */
    protected void filterRequestId(int requestId, PermissionRequestInfo requestInfo) {
        requestInfo.permissionType = requestId;
        PermLog.log(actionName + "|requestId: " + requestId);
    }

    public HookActionItem toHookItem() {
        // classNameSuffix defaults to "", so hooks that leave it unset use the interface name as
        // it is.
        return new HookActionItem(interfaceName + classNameSuffix, actionName, funcId, flags, multiCode, type);
    }
}
