/*
 * Parses a sendData transaction on the SmsBase2 interface for the permission check. filterRequest
 * stores the destination string in args[0] and the data payload in rawData and args[1].
 * createParcel supplies a reply that holds only the no-exception header.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class SmsSendDataAdapter extends SmsBase2 {
    public static final String TRANSACTION = "TRANSACTION_sendData";
    
    public SmsSendDataAdapter() {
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
            // The header is consumed before the arguments because parcel reads advance a single
            // cursor.
            parcel.enforceInterface(info.interfaceToken);
            info.permissionId = 1;
            info.args = new String[2];
            String address = parcel.readString();
            info.args[0] = address;
            // The second string and the int are read and discarded only so that the cursor lands
            // on the byte array.
            parcel.readString();
            parcel.readInt();
            // A null array leaves rawData and args[1] null, and the log line below then prints
            // "null" for both.
            info.rawData = parcel.createByteArray();
            if(info.rawData != null) {
                // The bytes are decoded with the platform default charset, so binary data may not
                // come out as readable text.
                info.args[1] = new String(info.rawData);
            }
            PermLog.info(TRANSACTION + " code:" + info.code + "|mInfo3:" + info.rawData + "|" + info.args[1]);
        }

        return true;
    }
    @Override
    public Parcel createParcel() {
        Parcel reply = Parcel.obtain();
        reply.writeNoException();
        return reply;
    }
}
