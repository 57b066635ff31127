package com.tencent.permissionfw.permission.adapter.transaction;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class ContentProviderHook extends ActivityManagerBase {
    public static final String GET_CONTENT_PROVIDER_TRANSACTION = "GET_CONTENT_PROVIDER_TRANSACTION";

    public ContentProviderHook() {
        this.funcId = -1;
        this.actionName = GET_CONTENT_PROVIDER_TRANSACTION;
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
        // Reads the provider authority and maps it to a request id. enforceInterface throws
        // SecurityException if the interface token does not match the descriptor.
        Parcel parcel = permissionRequestInfo.data;
        if (parcel.dataSize() > 0) {
            PermLog.log(GET_CONTENT_PROVIDER_TRANSACTION);
            parcel.enforceInterface(permissionRequestInfo.descriptor);
            // The caller binder is read only to advance the parcel to the name.
            parcel.readStrongBinder();
            String readString = parcel.readString();
            PermLog.log("name: " + readString);
            if (readString.equals("contacts") || readString.equals("com.android.contacts")) {
                permissionRequestInfo.requestId = 2;
                PermLog.log("R_VISIT_CONTACT_DATA:" + readString);
            } else if (readString.equals("call_log")) {
                permissionRequestInfo.requestId = 3;
                PermLog.log("R_VISIT_CALL_LOG_DATA:" + readString);
            } else if (readString.equals("sms") || readString.equals("mms-sms")) {
                permissionRequestInfo.requestId = 4;
                PermLog.log("R_VISIT_SMS_DATA:" + readString);
            } else if (readString.equals("mms")) {
                permissionRequestInfo.requestId = 24;
                PermLog.log("R_VISIT_MMS_DATA:" + readString);
            } else if (readString.equals("telephony")) {
                PermLog.log("R_VISIT_TELEPHONY_DATA:" + readString);
            }
            filterRequestId(permissionRequestInfo.requestId, permissionRequestInfo);
        }
        // Returns true for every authority and for empty data.
        return true;
    }
}
