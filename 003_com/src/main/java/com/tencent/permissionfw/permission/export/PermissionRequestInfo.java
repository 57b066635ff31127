package com.tencent.permissionfw.permission.export;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One intercepted call that asks for a permission: who called (uid, pid, package), which
 * permission, and the call's arguments as read from its transaction. The transaction's parcel
 * stays in the system process: only the plain fields travel to the app.
 */
public class PermissionRequestInfo implements Parcelable {
    public int permissionType;
    public int permissionId;
    public int uid;
    public int pid;
    public String packageName;
    public int requestId;
    public int code;
    public String[] args;
    public byte[] rawData;
    /** The intercepted transaction's data parcel and its interface token. */
    public transient Parcel data;
    public transient String descriptor;
    public transient Parcel parcel;
    public transient String interfaceToken;

    public PermissionRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(permissionType);
        out.writeInt(permissionId);
        out.writeInt(uid);
        out.writeInt(pid);
        out.writeString(packageName);
        out.writeInt(requestId);
        out.writeInt(code);
        out.writeStringArray(args);
        out.writeByteArray(rawData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PermissionRequestInfo> CREATOR = new Parcelable.Creator<PermissionRequestInfo>() {
        @Override
        public PermissionRequestInfo createFromParcel(Parcel in) {
            PermissionRequestInfo info = new PermissionRequestInfo();
            info.permissionType = in.readInt();
            info.permissionId = in.readInt();
            info.uid = in.readInt();
            info.pid = in.readInt();
            info.packageName = in.readString();
            info.requestId = in.readInt();
            info.code = in.readInt();
            info.args = in.createStringArray();
            info.rawData = in.createByteArray();
            return info;
        }

        @Override
        public PermissionRequestInfo[] newArray(int size) {
            return new PermissionRequestInfo[size];
        }
    };
}
