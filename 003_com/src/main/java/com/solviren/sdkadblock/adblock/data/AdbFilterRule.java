/*
 * Carries one filter rule across a Parcel so it can be handed to the ad-block service. The three
 * strings are written and read back in one fixed order: host, path, packageName.
 */
package com.solviren.sdkadblock.adblock.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One filter rule as the ad-block engine takes it: requests to host whose path starts with path
 * are blocked, for packageName only or, when it is empty, for every app.
 */
public class AdbFilterRule implements Parcelable {
    public String host;
    public String path;
    public String packageName;

    public AdbFilterRule(String host, String path, String packageName) {
        this.host = host;
        this.path = path;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CREATOR; swapping two writes would silently
        // swap those fields on the receiving side.
        dest.writeString(host);
        dest.writeString(path);
        dest.writeString(packageName);
    }

    public static final Creator<AdbFilterRule> CREATOR = new Creator<AdbFilterRule>() {
        @Override
        public AdbFilterRule createFromParcel(Parcel in) {
            // Java evaluates the three readString calls left to right, so they fill host, path and
            // packageName in the order writeToParcel wrote them.
            return new AdbFilterRule(in.readString(), in.readString(), in.readString());
        }

        @Override
        public AdbFilterRule[] newArray(int size) {
            return new AdbFilterRule[size];
        }
    };
}
