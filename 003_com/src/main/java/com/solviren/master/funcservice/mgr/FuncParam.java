/*
 * A parcelable parameter holder with a flag, a long array and a single long, which default to
 * false, null and 0.
 */
package com.solviren.master.funcservice.mgr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 调用点传给功能点的输入参数
 */
public class FuncParam implements Parcelable {

    public static Parcelable.Creator CREATOR = new FuncParamCreator();
    public boolean flag = false;

    public long[] values = null;

    public long value = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int flag, long array, long: the order FuncParamCreator.readParam reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(flag ? 1 : 0);
        // Parcel writes a null values array as length -1.
        parcel.writeLongArray(values);
        parcel.writeLong(value);
    }
}
