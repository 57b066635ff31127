package com.tencent.permissionfw.permission.export;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission table the app hands to the framework: one item per app, and the name of the
 * provider the framework reaches the app through.
 */
public class PermissionTable implements Parcelable {
    public final List<PermissionTableItem> items;
    public final String provider;

    public PermissionTable(List<PermissionTableItem> items, String provider) {
        this.items = items != null ? items : new ArrayList<PermissionTableItem>();
        this.provider = provider;
    }

    /** The item of uid, or null when the table has none. */
    public PermissionTableItem getItem(int uid) {
        synchronized (items) {
            for (PermissionTableItem item : items) {
                if (item.uid == uid) {
                    return item;
                }
            }
        }
        return null;
    }

    public static PermissionTable readFromParcel(Parcel parcel) {
        ArrayList<PermissionTableItem> list = parcel.createTypedArrayList(PermissionTableItem.CREATOR);
        return new PermissionTable(list, parcel.readString());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(items);
        parcel.writeString(provider);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PermissionTable> CREATOR = new Parcelable.Creator<PermissionTable>() {
        @Override
        public PermissionTable createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public PermissionTable[] newArray(int size) {
            return new PermissionTable[size];
        }
    };
}
