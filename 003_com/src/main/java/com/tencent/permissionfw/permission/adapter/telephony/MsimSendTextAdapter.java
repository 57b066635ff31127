/*
 * Parses a sendText transaction on the ISmsMSim interface for the permission check. filterRequest
 * stores the first string argument in args[0] and the third in args[1]. createParcel supplies a
 * reply that holds only the no-exception header.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class MsimSendTextAdapter extends MsimSmsBase {
    public static final String TRANSACTION = "TRANSACTION_sendText";
    
    public MsimSendTextAdapter() {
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
            // Reading the header first keeps the following string reads aligned with the argument
            // order.
            parcel.enforceInterface(info.interfaceToken);
            info.permissionId = 1;
            info.args = new String[2];
            String text = parcel.readString();
            info.args[0] = text;
            // The second string is read and discarded so that the next read returns the third
            // string, which becomes args[1].
            parcel.readString();
            text = parcel.readString();
            info.args[1] = text;
            PermLog.info("TRANSACTION_SendText code:" + info.code);
        }

        return true;
    }
    @Override
    public Parcel createParcel() {
        // The reply holds only the no-exception header and no return value.
        Parcel reply = Parcel.obtain();
        reply.writeNoException();
        return reply;
    }
}
