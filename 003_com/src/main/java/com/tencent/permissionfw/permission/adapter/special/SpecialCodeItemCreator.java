/*
 * Implements the untyped Parcelable.Creator behind SpecialCodeItem.CREATOR. createFromParcel and
 * newArray forward to typed helpers: one reads an item with SpecialCodeItem.readFromParcel, the
 * other allocates a SpecialCodeItem array of the given size.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.os.Parcel;
import android.os.Parcelable;

final class SpecialCodeItemCreator implements Parcelable.Creator {
    SpecialCodeItemCreator() {
    }

    public SpecialCodeItem parseItem(Parcel source) {
        return SpecialCodeItem.readFromParcel(source);
    }

    public SpecialCodeItem[] newItemArray(int size) {
        return new SpecialCodeItem[size];
    }

    public Object createFromParcel(Parcel source) {
        return this.parseItem(source);
    }

    public Object[] newArray(int size) {
        return this.newItemArray(size);
    }
}
