/*
 * Parses a sendMultipartText transaction on the SmsBase2 interface for the permission check.
 * filterRequest keeps the first string as args[0] and the first message part as args[1].
 * createParcel supplies a reply that holds only the no-exception header.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

import java.util.List;

public class SmsSendMultipartTextAdapter extends SmsBase2 {
    public static final String TRANSACTION = "TRANSACTION_sendMultipartText";
    
    public SmsSendMultipartTextAdapter() {
        stubSuffix = "$Stub";
        permissionId = 1;
        transactionName = TRANSACTION;
        this.hookActions = HookActionItem.ACTION_BLOCK | HookActionItem.ACTION_PROMPT;
        enabled = true;
    }

    
    @Override
    public boolean filterRequest(PermissionCallbackV2 callback, PermissionRequestInfo info) {
        Parcel parcel = info.parcel;
        if(parcel.dataSize() > 0) {
            PermLog.info(TRANSACTION);
            // The header must be read first so that the address is the next string in the parcel.
            parcel.enforceInterface(info.interfaceToken);
            info.permissionId = 1;
            info.args = new String[2];
            String address = parcel.readString();
            info.args[0] = address;
            // The second string is skipped so that createStringArrayList starts at the list of
            // parts.
            parcel.readString();
            List parts = parcel.createStringArrayList();
            // Only the first part is kept: ["Hi", "there"] gives "Hi", and a null or empty list
            // gives "", so args[1] is never null.
            if(parts != null && parts.size() > 0) {
                info.args[1] = (String)parts.get(0);
            } else {
                info.args[1] = "";
            }

            PermLog.info("TRANSACTION_SendMultipartText code:" + info.code);
        }

        return true;
    }
    @Override
    public Parcel createParcel() {
        Parcel reply = Parcel.obtain();
        // The reply carries only the no-exception header and no return value.
        reply.writeNoException();
        return reply;
    }
}
