package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class CancelAllNotificationsHook extends NotificationManagerBase {
    public static final String CANCEL_ALL_NOTIFICATIONS_TRANSACTION = "TRANSACTION_cancelAllNotifications";

    public CancelAllNotificationsHook() {
        this.classNameSuffix = "$Stub";
        this.funcId = 28;
        this.actionName = CANCEL_ALL_NOTIFICATIONS_TRANSACTION;
        // Log-only flag, unlike the hooks that intercept or fake a reply.
        this.flags = HookActionItem.FLAG_LOG_ONLY;
    }

    @Override
    public Parcel createParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeNoException();
        return obtain;
    }

    @Override
    public boolean filterRequest(PermissionCallbackV2 permissionCallbackV2, PermissionRequestInfo permissionRequestInfo) {
        // Logs even for empty data and sets no request id. It always returns true.
        PermLog.log(CANCEL_ALL_NOTIFICATIONS_TRANSACTION);
        return true;
    }
}
