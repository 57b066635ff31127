/*
 * Tags an enableDataConnectivity transaction on the ITelephony interface with permission id 16
 * without reading its arguments. createParcel builds a reply whose int result reads as 0.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class ServiceHelper extends TelephonyBase2 {
    public static final String TRANSACTION = "TRANSACTION_enableDataConnectivity";
    
    public ServiceHelper() {
        stubSuffix = "$Stub";
        permissionId = 16;
        transactionName = TRANSACTION;
        // Only the filter flag is set here, while the SMS and call adapters combine the block and
        // prompt flags.
        this.hookActions = HookActionItem.ACTION_FILTER;
        enabled = true;
    }

    @Override
    public boolean filterRequest(PermissionCallbackV2 callback, PermissionRequestInfo info) {
        // The parcel is not read, so no header check happens and info.args stays as it was.
        if(info.parcel.dataSize() > 0) {
            PermLog.info(TRANSACTION);
            info.permissionId = 16;
        }

        return true;
    }
    @Override
    public Parcel createParcel() {
        Parcel reply = Parcel.obtain();
        reply.writeNoException();
        // The int 0 follows the header, so a boolean result read from this reply comes out false.
        reply.writeInt(0);
        return reply;
    }
}
