package com.tencent.permissionfw.permission.adapter.transaction;

import android.app.Notification;
import android.os.Parcel;
import android.widget.FrameLayout;

import com.tencent.permissionfw.PermissionConfig;
import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.DeviceInfo;
import com.tencent.permissionfw.util.PermLog;

/**
 * Watches the notifications apps post (request id 14, as a foreground service's notification):
 * the request carries the package and the notification's texts.
 */
public class EnqueueNotificationHook extends NotificationManagerBase {
    public static final String ENQUEUE_NOTIFICATION_TRANSACTION = "TRANSACTION_enqueueNotificationWithTag";

    public EnqueueNotificationHook() {
        this.classNameSuffix = "$Stub";
        this.funcId = 14;
        this.actionName = ENQUEUE_NOTIFICATION_TRANSACTION;
        this.flags = HookActionItem.FLAG_PARSE_ARGS | HookActionItem.FLAG_FAKE_REPLY;
    }

    /**
     * Puts the package and the notification's texts (ticker, then every text of its content view,
     * each followed by a comma) into args.
     */
    public static void checkNotification(ForegroundServiceInfo info, PermissionRequestInfo requestInfo) {
        StringBuilder texts = new StringBuilder();
        Notification notification = info.notification;
        if (notification != null) {
            if (notification.tickerText != null) {
                texts.append(notification.tickerText).append(",");
            }
            if (notification.contentView != null) {
                try {
                    collectText(notification.contentView.apply(PermissionConfig.getInstance().getContext(),
                            new FrameLayout(PermissionConfig.getInstance().getContext())), texts);
                } catch (RuntimeException e) {
                    PermLog.log("checkNotification|content view: " + e);
                }
            }
        }
        requestInfo.args = new String[] {info.packageName, texts.toString()};
        PermLog.log("checkNotification|pkg: " + info.packageName + ", id: " + info.id + ", texts: " + texts);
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
            PermLog.log(ENQUEUE_NOTIFICATION_TRANSACTION);
            permissionRequestInfo.requestId = 14;
            // Layout: token, package, (from API 18 the calling package), tag, id, notification.
            parcel.enforceInterface(permissionRequestInfo.descriptor);
            ForegroundServiceInfo info = new ForegroundServiceInfo();
            info.packageName = parcel.readString();
            if (DeviceInfo.getSdkVersion() >= 18) {
                parcel.readString();
            }
            info.tag = parcel.readString();
            info.id = parcel.readInt();
            info.notification = parcel.readInt() != 0 ? Notification.CREATOR.createFromParcel(parcel) : null;
            checkNotification(info, permissionRequestInfo);
            filterRequestId(permissionRequestInfo.requestId, permissionRequestInfo);
        }
        return true;
    }
}
