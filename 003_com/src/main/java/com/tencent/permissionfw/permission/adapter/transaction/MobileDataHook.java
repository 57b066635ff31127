package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class MobileDataHook extends ConnectivityManagerBase {
    public static final String SET_MOBILE_DATA_ENABLED_TRANSACTION = "TRANSACTION_setMobileDataEnabled";

    public MobileDataHook() {
        this.classNameSuffix = "$Stub";
        this.funcId = -1;
        this.actionName = SET_MOBILE_DATA_ENABLED_TRANSACTION;
        this.flags = HookActionItem.FLAG_PARSE_ARGS | HookActionItem.FLAG_FAKE_REPLY;
        this.multiCode = true;
    }

    @Override
    public Parcel createParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeNoException();
        return obtain;
    }

    @Override
    public boolean filterRequest(PermissionCallbackV2 permissionCallbackV2, PermissionRequestInfo permissionRequestInfo) {
        boolean z = true;
        Parcel parcel = permissionRequestInfo.data;
        // Empty data skips parsing and returns true.
        if (parcel.dataSize() > 0) {
            PermLog.log(SET_MOBILE_DATA_ENABLED_TRANSACTION);
            parcel.enforceInterface(permissionRequestInfo.descriptor);
            // The boolean argument arrives as an int. Only enabling (nonzero) sets request id 16
            // and is filtered; disabling returns false.
            int readInt = parcel.readInt();
            PermLog.log("val: " + readInt);
            if (readInt != 0) {
                permissionRequestInfo.requestId = 16;
                filterRequestId(permissionRequestInfo.requestId, permissionRequestInfo);
            } else {
                z = false;
            }
        }
        return z;
    }
}
