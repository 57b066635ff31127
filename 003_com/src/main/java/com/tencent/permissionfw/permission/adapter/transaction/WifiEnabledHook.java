package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class WifiEnabledHook extends WifiManagerBase {
    public static final String SET_WIFI_ENABLED_TRANSACTION = "TRANSACTION_setWifiEnabled";

    public WifiEnabledHook() {
        // TRANSACTION_ codes are fields of the AIDL-generated Stub class, hence the suffix.
        this.classNameSuffix = "$Stub";
        this.funcId = -1;
        this.actionName = SET_WIFI_ENABLED_TRANSACTION;
        this.flags = HookActionItem.FLAG_PARSE_ARGS | HookActionItem.FLAG_FAKE_REPLY;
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
        // An empty parcel skips parsing and returns true with requestId untouched.
        if (parcel.dataSize() > 0) {
            PermLog.log(SET_WIFI_ENABLED_TRANSACTION);
            parcel.enforceInterface(permissionRequestInfo.descriptor);
            // The boolean argument travels as an int. Only a nonzero value, meaning enable, is
            // filtered; disabling returns false.
            int readInt = parcel.readInt();
            PermLog.log("val: " + readInt);
            if (readInt != 0) {
                permissionRequestInfo.requestId = 17;
                filterRequestId(permissionRequestInfo.requestId, permissionRequestInfo);
            } else {
                z = false;
            }
        }
        return z;
    }
}
