package com.tencent.permissionfw.permission.export;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One hook as the framework installs it: the binder class and transaction it watches, the
 * permission id it checks, what it does (flags) and the module it belongs to.
 */
public class HookActionItem implements Parcelable {
    /** The call is stopped until the permission allows it. */
    public static final int FLAG_INTERCEPT = 1;
    /** The call is only logged. */
    public static final int FLAG_LOG_ONLY = 2;
    /** The call's arguments are read for the request. */
    public static final int FLAG_PARSE_ARGS = 4;
    /** A stopped call gets the hook's made-up reply. */
    public static final int FLAG_FAKE_REPLY = 8;

    public String className;
    public String actionName;
    public int funcId;
    public int flags;
    public boolean multiCode;
    public int type;

    public HookActionItem(String className, String actionName, int funcId, int flags, boolean multiCode, int type) {
        this.className = className;
        this.actionName = actionName;
        this.funcId = funcId;
        this.flags = flags;
        this.multiCode = multiCode;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(className);
        parcel.writeString(actionName);
        parcel.writeInt(funcId);
        parcel.writeInt(this.flags);
        parcel.writeInt(multiCode ? 1 : 0);
        parcel.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<HookActionItem>() {
        @Override
        public HookActionItem createFromParcel(Parcel parcel) {
            return new HookActionItem(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public HookActionItem[] newArray(int size) {
            return new HookActionItem[size];
        }
    };
}
