package com.tencent.permissionfw.permission.adapter.transaction;

import android.app.Notification;
import android.content.ComponentName;
import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class ServiceForegroundHook extends ActivityManagerBase {
    public static final String SET_SERVICE_FOREGROUND_TRANSACTION = "SET_SERVICE_FOREGROUND_TRANSACTION";

    public ServiceForegroundHook() {
        this.funcId = 14;
        this.actionName = SET_SERVICE_FOREGROUND_TRANSACTION;
        this.flags = HookActionItem.FLAG_PARSE_ARGS | HookActionItem.FLAG_FAKE_REPLY;
    }

    /**
     * Reads must follow the parcel layout in order: token, component, caller binder, id,
     * notification flag and body, then remove flag. A null component yields an empty package, and
     * the tag is always empty.
     */
    public static void readForegroundArgs(String str, Parcel parcel, ForegroundServiceInfo foregroundServiceInfo) {
        parcel.enforceInterface(str);
        ComponentName readFromParcel = ComponentName.readFromParcel(parcel);
        parcel.readStrongBinder();
        int readInt = parcel.readInt();
        Notification notification;
        // A zero flag means no notification body was written.
        if (parcel.readInt() != 0) {
            notification = Notification.CREATOR.createFromParcel(parcel);
        } else {
            notification = null;
        }
        // remove-notification flag, read only to consume it from the parcel
        if (parcel.readInt() != 0) {
        }
        foregroundServiceInfo.packageName = readFromParcel != null ? readFromParcel.getPackageName() : "";
        foregroundServiceInfo.tag = "";
        foregroundServiceInfo.id = readInt;
        foregroundServiceInfo.notification = notification;
    }

    @Override
    public Parcel createParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeNoException();
        return obtain;
    }

    @Override
    public boolean filterRequest(PermissionCallbackV2 permissionCallbackV2, PermissionRequestInfo permissionRequestInfo) {
        Parcel parcel = permissionRequestInfo.data;
        if (parcel.dataSize() > 0) {
            PermLog.log(SET_SERVICE_FOREGROUND_TRANSACTION);
            // requestId is set before parsing so that checkNotification receives it already filled
            // in.
            permissionRequestInfo.requestId = 14;
            ForegroundServiceInfo foregroundServiceInfo = new ForegroundServiceInfo();
            readForegroundArgs(permissionRequestInfo.descriptor, parcel, foregroundServiceInfo);
            EnqueueNotificationHook.checkNotification(foregroundServiceInfo, permissionRequestInfo);
        }
        return true;
    }
}
