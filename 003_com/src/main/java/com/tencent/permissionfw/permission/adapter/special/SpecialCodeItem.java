/*
 * Holds a code, sub-code and text triple that can travel through an Android Parcel. writeToParcel
 * writes the two ints and then the string. readFromParcel reads them back in the same order, and
 * CREATOR delegates to readFromParcel.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialCodeItem implements Parcelable {
    public int code = -1;
    public int subCode = -1;
    public String text = "";
    /**
     * Parcelable lookup finds the creator through this field, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator CREATOR = new SpecialCodeItemCreator();

    public SpecialCodeItem(int code, int subcode, String text) {
        this.code = code;
        this.subCode = subcode;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal only when code, subCode and text all match; text is compared with
        // equals, so a null text on this item throws NullPointerException.
        if (!(o instanceof SpecialCodeItem)) {
            return false;
        }
        SpecialCodeItem item = (SpecialCodeItem) o;
        if (this.code == item.code
                && this.subCode == item.subCode
                && this.text.equals(item.text)
                ) {
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeInt(this.code);
        dest.writeInt(this.subCode);
        dest.writeString(this.text);
    }

    /**
     * The read order must mirror writeToParcel exactly: code, then subCode, then text.
     */
    public static SpecialCodeItem readFromParcel(Parcel source) {

        int code = source.readInt();
        int subCode = source.readInt();
        String text = source.readString();
        return new SpecialCodeItem(code, subCode, text);
    }

}
