package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

/**
 * Counterpart of LocationUpdatesHook for the TRANSACTION_requestLocationUpdatesPI code, with the
 * same funcId and request id 12.
 */
public class LocationUpdatesPiHook extends LocationManagerBase {
    public static final String REQUEST_LOCATION_UPDATES_PI_TRANSACTION = "TRANSACTION_requestLocationUpdatesPI";

    public LocationUpdatesPiHook() {
        this.classNameSuffix = "$Stub";
        this.funcId = 12;
        this.actionName = REQUEST_LOCATION_UPDATES_PI_TRANSACTION;
        this.flags = HookActionItem.FLAG_INTERCEPT;
    }

    @Override
    public Parcel createParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeNoException();
        return obtain;
    }

    @Override
    public boolean filterRequest(PermissionCallbackV2 permissionCallbackV2, PermissionRequestInfo permissionRequestInfo) {
        // Empty data leaves requestId unchanged, and true is returned either way.
        if (permissionRequestInfo.data.dataSize() > 0) {
            PermLog.log(REQUEST_LOCATION_UPDATES_PI_TRANSACTION);
            permissionRequestInfo.requestId = 12;
        }
        return true;
    }
}
