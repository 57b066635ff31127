package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class LastKnownLocationHook extends LocationManagerBase {
    public static final String GET_LAST_KNOWN_LOCATION_TRANSACTION = "TRANSACTION_getLastKnownLocation";

    public LastKnownLocationHook() {
        this.classNameSuffix = "$Stub";
        this.funcId = 12;
        this.actionName = GET_LAST_KNOWN_LOCATION_TRANSACTION;
        this.flags = HookActionItem.FLAG_INTERCEPT;
    }

    @Override
    public Parcel createParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeNoException();
        // In AIDL a 0 before a Parcelable result marks it null, so the fake reply carries no
        // location.
        obtain.writeInt(0);
        return obtain;
    }

    @Override
    public boolean filterRequest(PermissionCallbackV2 permissionCallbackV2, PermissionRequestInfo permissionRequestInfo) {
        // Shares funcId and request id 12 with both location-update hooks. Empty data leaves
        // requestId unchanged.
        if (permissionRequestInfo.data.dataSize() > 0) {
            PermLog.log(GET_LAST_KNOWN_LOCATION_TRANSACTION);
            permissionRequestInfo.requestId = 12;
        }
        return true;
    }
}
