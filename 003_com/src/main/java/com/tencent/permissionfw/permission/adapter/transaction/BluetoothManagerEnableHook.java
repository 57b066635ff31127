package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class BluetoothManagerEnableHook extends BluetoothManagerBase {
    public static final String BLUETOOTH_MANAGER_ENABLE_TRANSACTION = "TRANSACTION_enable";

    /**
     * Mirrors BluetoothEnableHook on IBluetoothManager, with the same funcId, flags and request id
     * 15.
     */
    public BluetoothManagerEnableHook() {
        this.classNameSuffix = "$Stub";
        this.funcId = 15;
        this.actionName = BLUETOOTH_MANAGER_ENABLE_TRANSACTION;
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
            PermLog.log(BLUETOOTH_MANAGER_ENABLE_TRANSACTION);
            permissionRequestInfo.requestId = 15;
        }
        return true;
    }
}
