/*
 * Rebuilds a FuncParam from a Parcel for the Parcelable machinery, with both interface methods
 * delegating to typed helpers.
 */
package com.solviren.master.funcservice.mgr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 从Parcel中读取功能点的输入参数
 */
final class FuncParamCreator implements Parcelable.Creator {

    FuncParamCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readParam(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newParamArray(i);
    }

    public FuncParam readParam(Parcel parcel) {
        FuncParam result = new FuncParam();
        if (parcel != null) {
            // Reads in a fixed order that must match how the param was written: an int where only
            // 1 means true, a long array, then one long. A null parcel leaves the new param with
            // its default fields.
            result.flag = parcel.readInt() == 1;
            result.values = parcel.createLongArray();
            result.value = parcel.readLong();
        }
        return result;
    }

    public FuncParam[] newParamArray(int i) {
        return new FuncParam[i];
    }
}
