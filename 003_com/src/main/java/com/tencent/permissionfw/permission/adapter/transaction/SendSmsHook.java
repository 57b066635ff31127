package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.DeviceInfo;
import com.tencent.permissionfw.util.PermLog;

/**
 * Hooks sendText on the SMS interface (request id 1): args[0] the address, args[1] the text.
 */
public class SendSmsHook extends ServiceHookBase {
    public static final String SEND_TEXT_TRANSACTION = "TRANSACTION_sendText";

    public SendSmsHook() {
        this.interfaceName = "com.android.internal.telephony.ISms";
        this.classNameSuffix = "$Stub";
        this.funcId = 1;
        this.actionName = SEND_TEXT_TRANSACTION;
        this.flags = HookActionItem.FLAG_INTERCEPT | HookActionItem.FLAG_PARSE_ARGS | HookActionItem.FLAG_FAKE_REPLY;
    }

    @Override
    public Parcel createParcel() {
        Parcel reply = Parcel.obtain();
        reply.writeNoException();
        return reply;
    }

    /**
     * Layout: token, (from API 18 the calling package), address, service center, text.
     */
    @Override
    public boolean filterRequest(PermissionCallbackV2 callback, PermissionRequestInfo info) {
        Parcel parcel = info.data;
        if (parcel.dataSize() > 0) {
            PermLog.log(SEND_TEXT_TRANSACTION);
            parcel.enforceInterface(info.descriptor);
            if (DeviceInfo.getSdkVersion() >= 18) {
                parcel.readString();
            }
            info.requestId = 1;
            info.args = new String[2];
            info.args[0] = parcel.readString();
            parcel.readString();
            info.args[1] = parcel.readString();
            filterRequestId(info.requestId, info);
        }
        return true;
    }
}
