/*
 * Parses a sendText transaction on the SmsBase interface for the permission check, using one of
 * two argument layouts. filterRequest uses parseSendTextLegacy when the SDK level is below 18 or
 * when isSupportedDevice() returns true, and parseSendTextAbove43 otherwise. parseSendTextAbove43
 * skips one extra leading string. Each parser fills args[0] and args[1] from the string reads, and
 * createParcel supplies a reply that holds only the no-exception header.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.DeviceInfo;
import com.tencent.permissionfw.util.PermLog;

public class SendTextAdapter extends SmsBase {
    public static final String TRANSACTION = "TRANSACTION_sendText";
    
    public SendTextAdapter() {
        stubSuffix = "$Stub";
        permissionId = 1;
        transactionName = TRANSACTION;
        this.hookActions = HookActionItem.ACTION_BLOCK | HookActionItem.ACTION_PROMPT;
        enabled = true;
    }
    
    @Override
    public boolean filterRequest(PermissionCallbackV2 callback, PermissionRequestInfo info) {
        if (info.parcel.dataSize() > 0) {
            PermLog.info(TRANSACTION);
            // The choice works as follows: SDK 17 gives legacy; SDK 18 with isSupportedDevice()
            // true also gives legacy; SDK 18 with it false gives the layout with the extra leading
            // string.
            if (DeviceInfo.getSdkVersion() >= 18) {
            	
            	if (isSupportedDevice()) {
		            this.parseSendTextLegacy(info);
            	} else {
            		this.parseSendTextAbove43(info);
            	}
            } else {
            	this.parseSendTextLegacy(info);
            }
            PermLog.info("TRANSACTION_SendText code:" + info.code);
        }
        return true;
    }
    
    private void parseSendTextLegacy(PermissionRequestInfo info) {
        Parcel parcel = info.parcel;
        // The header is read first so that the next readString returns the first argument.
        parcel.enforceInterface(info.interfaceToken);
        info.permissionId = 1;
        info.args = new String[2];
        String text = parcel.readString();
        info.args[0] = text;
        PermLog.debug("parseSendTextParcel_2x|_arg0: " + text);
        // The second string is read inside the log call only to advance the cursor, so args[1]
        // receives the third string.
        PermLog.debug("parseSendTextParcel_2x|_arg1: " + parcel.readString());
        text = parcel.readString();
        info.args[1] = text;
        PermLog.debug("parseSendTextParcel_2x|_arg2: " + text);
    }
    private void parseSendTextAbove43(PermissionRequestInfo info) {
        Parcel parcel = info.parcel;
        parcel.enforceInterface(info.interfaceToken);
        // The extra leading string of this layout is consumed here, which shifts the stored values
        // to the second and fourth strings.
        PermLog.debug("parseSendTextParcel_43_above|_arg0: " + parcel.readString());
        info.permissionId = 1;
        info.args = new String[2];
        String text = parcel.readString();
        info.args[0] = text;
        PermLog.debug("parseSendTextParcel_43_above|_arg1: " + text);
        // The third string is read and only logged, so that the next read yields the fourth
        // string.
        PermLog.debug("parseSendTextParcel_43_above|_arg2: " + parcel.readString());
        text = parcel.readString();
        info.args[1] = text;
        PermLog.debug("parseSendTextParcel_43_above|_arg3: " + text);
    }
    @Override
    public Parcel createParcel() {
        Parcel reply = Parcel.obtain();
        reply.writeNoException();
        return reply;
    }
}
