package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class BluetoothEnableHook extends BluetoothBase {
    /**
     * Same action name as BluetoothManagerEnableHook; only the interface name tells the two apart.
     */
    public static final String BLUETOOTH_ENABLE_TRANSACTION = "TRANSACTION_enable";

    public BluetoothEnableHook() {
        this.classNameSuffix = "$Stub";
        this.funcId = 15;
        this.actionName = BLUETOOTH_ENABLE_TRANSACTION;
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
        // No arguments are parsed. A non-empty parcel is enough to set request id 15.
        if (permissionRequestInfo.data.dataSize() > 0) {
            PermLog.log(BLUETOOTH_ENABLE_TRANSACTION);
            permissionRequestInfo.requestId = 15;
        }
        return true;
    }
}
