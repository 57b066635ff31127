/*
 * Identifies a notification by package name and integer id, round-trips through the "pkg|id" text
 * form, and supports use as a hash key.
 */
package com.solviren.masterlib.notifyclean.beans;

import com.solviren.common.utils.pm.LogUtil;

import java.io.Serializable;

public class RecordKey implements Serializable {
    private static final long serialVersionUID = -6448976885696976725L;

    public String pkg;

    public int id;

    public RecordKey(String pkgName, int id) {
        this.pkg = pkgName;
        this.id = id;
    }

    /**
     * Splits on a literal '|' (escaped because split takes a regex), so "com.a|7" gives pkg
     * "com.a" and id 7. A missing or non-numeric id is caught, logged and returned as null, and
     * fields after the second are ignored. A null argument throws before the try block.
     */
    public static RecordKey parse(String str) {
        RecordKey result = null;
        String[] items = str.split("\\|");
        try {
            result = new RecordKey(items[0], Integer.parseInt(items[1]));
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return result;
    }

    // pkg|id
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.pkg);
        sb.append("|");
        sb.append(this.id);
        return sb.toString();
    }

    /**
     * Two keys are equal when both package name and id match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RecordKey))
            return false;

        RecordKey thatKey = (RecordKey) o;
        if (!this.pkg.equals(thatKey.pkg))
            return false;
        if (this.id != thatKey.id)
            return false;

        return true;
    }

    /**
     * Multiplies the package hash by the id, so every key with id 0 hashes to 0; equal keys still
     * always give equal hashes.
     */
    @Override
    public int hashCode() {
        return this.pkg.hashCode() * this.id;
    }
}
