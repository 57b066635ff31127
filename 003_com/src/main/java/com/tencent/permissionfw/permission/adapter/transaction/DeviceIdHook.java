/*
 * Hook on IPhoneSubInfo's getDeviceId transaction, flagged FLAG_LOG_ONLY. filterRequest logs the
 * transaction name and returns true to take the call, and createParcel gives no reply parcel.
 */
package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

/**
 * Logs reads of the phone's device id; no permission of the table covers them.
 */
public class DeviceIdHook extends ServiceHookBase {
    public static final String GET_DEVICE_ID_TRANSACTION = "TRANSACTION_getDeviceId";

    public DeviceIdHook() {
        this.interfaceName = "com.android.internal.telephony.IPhoneSubInfo";
        this.classNameSuffix = "$Stub";
        this.funcId = -1;
        this.actionName = GET_DEVICE_ID_TRANSACTION;
        this.flags = HookActionItem.FLAG_LOG_ONLY;
    }

    @Override
    public Parcel createParcel() {
        return null;
    }

    @Override
    public boolean filterRequest(PermissionCallbackV2 permissionCallbackV2, PermissionRequestInfo permissionRequestInfo) {
        PermLog.log(GET_DEVICE_ID_TRANSACTION);
        // Returning true takes the request; no request id is set, so the permission type on the
        // request info stays as it came in.
        return true;
    }
}
