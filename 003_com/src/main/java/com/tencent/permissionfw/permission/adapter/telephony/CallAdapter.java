/*
 * Inspects an incoming call transaction on the ITelephony interface so the permission layer can
 * act on it. filterRequest copies the first string argument into info.args, and createParcel
 * builds the reply.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class CallAdapter extends TelephonyBase2 {
    public static final String TRANSACTION = "TRANSACTION_call";
    
    public CallAdapter() {
        stubSuffix = "$Stub";
        permissionId = 0;
        transactionName = TRANSACTION;
        // The block and prompt flags are OR-ed into one bitmask, so both actions are available for
        // this transaction.
        this.hookActions = HookActionItem.ACTION_BLOCK | HookActionItem.ACTION_PROMPT;
        enabled = true;
    }

    @Override
    public boolean filterRequest(PermissionCallbackV2 callback, PermissionRequestInfo info) {
        Parcel parcel = info.parcel;
        // An empty parcel skips all parsing and leaves info unchanged, but the method still
        // returns true.
        if(parcel.dataSize() > 0) {
            PermLog.info(TRANSACTION);
            // The interface header must be consumed first, because parcel reads are sequential and
            // the next read must land on the first argument.
            parcel.enforceInterface(info.interfaceToken);
            String number = parcel.readString();
            info.args = new String[1];
            info.args[0] = number;
            info.permissionId = 0;
        }

        return true;
    }
    @Override
    public Parcel createParcel() {
        // The reply holds only the no-exception header, so a reader of it sees a normal return
        // with no result value.
        Parcel reply = Parcel.obtain();
        reply.writeNoException();
        return reply;
    }
}
