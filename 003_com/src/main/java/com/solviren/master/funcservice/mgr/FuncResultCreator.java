/*
 * Recreates FuncResult objects from a Parcel as that class's CREATOR, with typed helpers behind
 * the generic interface methods.
 */
package com.solviren.master.funcservice.mgr;

import android.os.Parcel;
import android.os.Parcelable;

final class FuncResultCreator implements Parcelable.Creator {

    FuncResultCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readResult(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newResultArray(i);
    }

    public FuncResult readResult(Parcel parcel) {
        // Starting from the no-argument defaults means a null parcel yields code -1, value 0,
        // flags 0 and a null message.
        FuncResult result = new FuncResult();
        if (parcel != null) {
            result.resultCode = parcel.readInt();
            result.resultValue = parcel.readLong();
            result.resultFlags = parcel.readInt();
            result.resultMessage = parcel.readString();
        }
        return result;
    }

    public FuncResult[] newResultArray(int i) {
        return new FuncResult[i];
    }
}
