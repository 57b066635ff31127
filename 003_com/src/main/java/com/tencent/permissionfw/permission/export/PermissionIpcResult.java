package com.tencent.permissionfw.permission.export;

import android.os.Parcel;

/**
 * The answer to one framework call: a result code (RESULT_ALLOW, RESULT_DENY, ...) and the
 * level to keep.
 */
public class PermissionIpcResult {
    public int code;
    public int state;

    public PermissionIpcResult(int code, int state) {
        this.code = code;
        this.state = state;
    }

    public static PermissionIpcResult fromParcel(Parcel parcel) {
        return new PermissionIpcResult(parcel.readInt(), parcel.readInt());
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeInt(state);
    }
}
