package com.tencent.permissionfw.permission.export;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One app's row of the permission table: its uid, package and the state of each permission,
 * indexed by permission id (0 = not requested).
 */
public class PermissionTableItem implements Parcelable {
    public int uid;
    public String packageName;
    public int[] permissions;

    public PermissionTableItem(int uid, String packageName, int[] permissions) {
        this.uid = uid;
        this.packageName = packageName;
        this.permissions = permissions;
    }

    public static PermissionTableItem readFromParcel(Parcel parcel) {
        return new PermissionTableItem(parcel.readInt(), parcel.readString(), parcel.createIntArray());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(uid);
        parcel.writeString(packageName);
        parcel.writeIntArray(permissions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PermissionTableItem> CREATOR = new Parcelable.Creator<PermissionTableItem>() {
        @Override
        public PermissionTableItem createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public PermissionTableItem[] newArray(int size) {
            return new PermissionTableItem[size];
        }
    };
}
