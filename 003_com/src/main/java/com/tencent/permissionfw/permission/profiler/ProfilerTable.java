package com.tencent.permissionfw.permission.profiler;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * How often each permission was used, by permission type, as the framework counted it.
 */
public class ProfilerTable {
    public final Map<Integer, Integer> counts = new LinkedHashMap<Integer, Integer>();

    /** Reads a count of entries, then each type and its count. */
    public static ProfilerTable readFromParcel(Parcel parcel) {
        ProfilerTable table = new ProfilerTable();
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            table.counts.put(parcel.readInt(), parcel.readInt());
        }
        return table;
    }
}
