/*
 * Parses a sendMultipartText transaction on the SmsBase interface for the permission check.
 * filterRequest picks the layout by SDK level alone, with no isSupportedDevice() check, unlike the
 * sendText and sendData adapters. The layout for SDK 18 and above reads one extra leading string
 * first. Both parsers store the address in args[0] and the first message part in args[1], and
 * createParcel supplies a reply that holds only the no-exception header.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.DeviceInfo;
import com.tencent.permissionfw.util.PermLog;

import java.util.List;

public class SendMultipartTextAdapter extends SmsBase {
    public static final String TRANSACTION = "TRANSACTION_sendMultipartText";
    
    public SendMultipartTextAdapter() {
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
            // SDK 18 or higher always takes the layout with the extra leading string, for example
            // SDK 18 reads four values before the list and SDK 17 reads two.
            if (DeviceInfo.getSdkVersion() >= 18) {
                this.parseSendMultipartTextAbove43(info);
            } else {
            	this.parseSendMultipartTextLegacy(info);
            }
            PermLog.info("TRANSACTION_SendMultipartText code:" + info.code);
        }
        return true;
    }
    private void parseSendMultipartTextLegacy(PermissionRequestInfo info) {
        Parcel parcel = info.parcel;
        // The header must be consumed before any argument so that the sequential reads stay
        // aligned.
        parcel.enforceInterface(info.interfaceToken);
        info.permissionId = 1;
        info.args = new String[2];
        String address = parcel.readString();
        info.args[0] = address;
        PermLog.debug("parseSendMultipartTextParcel_2x|_arg0: " + address);
        // The second string is read inside the log call only to move the cursor onto the list of
        // parts.
        PermLog.debug("parseSendMultipartTextParcel_2x|_arg1: " + parcel.readString());
        List parts = parcel.createStringArrayList();
        // Only the first part is kept: parts ["Hi", "there"] give "Hi", and a null or empty list
        // gives "", so args[1] is never null.
        if(parts != null && parts.size() > 0) {
            info.args[1] = (String) parts.get(0);
        } else {
            info.args[1] = "";
        }
    }
    private void parseSendMultipartTextAbove43(PermissionRequestInfo info) {
        Parcel parcel = info.parcel;
        parcel.enforceInterface(info.interfaceToken);
        // The extra leading string is logged and dropped, so the address is taken from the second
        // string.
        PermLog.debug("parseSendMultipartTextParcel_43_above|_arg0: " + parcel.readString());
        info.permissionId = 1;
        info.args = new String[2];
        String address = parcel.readString();
        info.args[0] = address;
        PermLog.debug("parseSendMultipartTextParcel_43_above|_arg1: " + address);
        // The string after the address is read only to advance the cursor to the parts list.
        PermLog.debug("parseSendMultipartTextParcel_43_above|_arg2: " + parcel.readString());
        List parts = parcel.createStringArrayList();
        if(parts != null && parts.size() > 0) {
            info.args[1] = (String) parts.get(0);
        } else {
            info.args[1] = "";
        }
    }
    @Override
    public Parcel createParcel() {
        // The reply carries only the no-exception header and no return value.
        Parcel reply = Parcel.obtain();
        reply.writeNoException();
        return reply;
    }
}
