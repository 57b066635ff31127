/*
 * Parses a sendData transaction on the ISmsMSim interface for the permission check. filterRequest
 * reads the destination string into args[0] and the data payload into rawData and args[1].
 * createParcel supplies a reply that holds only the no-exception header.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class MsimSendDataAdapter extends MsimSmsBase {
    public static final String TRANSACTION = "TRANSACTION_sendData";
    
    public MsimSendDataAdapter() {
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
                // The header is read before any argument so that the sequential reads that follow
                // stay aligned.
                parcel.enforceInterface(info.interfaceToken);
                info.permissionId = 1;
                info.args = new String[2];
                info.args[0] = parcel.readString();
                // The second string and the int are read and discarded only to move the cursor
                // onto the byte array.
                parcel.readString();
                parcel.readInt();
                // createByteArray yields null for a null array, and args[1] then stays null, so
                // the log below prints "null".
                info.rawData = parcel.createByteArray();
                if(info.rawData != null) {
                    // The bytes are decoded with the platform default charset, so binary payloads
                    // may not come out as readable text.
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
