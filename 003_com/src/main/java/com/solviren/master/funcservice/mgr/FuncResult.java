/*
 * Parcelable carrier for the outcome of a function call, holding a code, a long value, flags and
 * an optional message, with shorter constructors that fill the missing parts with 0 and null.
 */
package com.solviren.master.funcservice.mgr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 调用点对功能点的调用结果
 */
public class FuncResult implements Parcelable {

    public static Parcelable.Creator CREATOR = new FuncResultCreator();
    /**
     * The no-argument constructor keeps these defaults, and readResult starts from them before
     * reading a parcel.
     */
    public int resultCode = -1;

    public long resultValue = 0;

    public int resultFlags = 0;

    public String resultMessage = null;

    /**
     * The first four assignments repeat the field defaults and are then overwritten, so the object
     * ends up holding exactly i, l, j and s.
     */
    public FuncResult(int i, long l, int j, String s) {
        resultCode = -1;
        resultValue = 0;
        resultFlags = 0;
        resultMessage = null;
        resultCode = i;
        resultValue = l;
        resultFlags = j;
        resultMessage = s;
    }

    public FuncResult(int i) {
        this(i, 0);
    }

    public FuncResult(int i, long l) {
        this(i, l, 0, null);
    }

    public FuncResult(int i, long l, String s) {
        this(i, l, 0, s);
    }

    public FuncResult() {
        resultCode = -1;
        resultValue = 0;
        resultFlags = 0;
        resultMessage = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written as int, long, int, string; FuncResultCreator.readResult reads the same four in
        // this order, and changing one side alone shifts every later value.
        parcel.writeInt(resultCode);
        parcel.writeLong(resultValue);
        parcel.writeInt(resultFlags);
        parcel.writeString(resultMessage);
    }
}
