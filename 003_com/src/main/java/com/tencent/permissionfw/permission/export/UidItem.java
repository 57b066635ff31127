package com.tencent.permissionfw.permission.export;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A uid the framework treats as one app, with the mode it gets.
 */
public class UidItem implements Parcelable {
    public int uid;
    public int mode;

    public UidItem(int uid, int mode) {
        this.uid = uid;
        this.mode = mode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(uid);
        parcel.writeInt(mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<UidItem>() {
        @Override
        public UidItem createFromParcel(Parcel parcel) {
            return new UidItem(parcel.readInt(), parcel.readInt());
        }

        @Override
        public UidItem[] newArray(int size) {
            return new UidItem[size];
        }
    };
}
