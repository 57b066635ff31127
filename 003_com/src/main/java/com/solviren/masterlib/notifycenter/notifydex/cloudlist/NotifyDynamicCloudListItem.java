/*
 * An immutable value that NotifyDynamicCloudListManager builds from one cloud element. Its
 * identity is the pair of data type and unique id. Package, position, language, open style and
 * version bounds are carried along for the tile.
 */
package com.solviren.masterlib.notifycenter.notifydex.cloudlist;

import android.text.TextUtils;

/**
 * One entry of the quick-settings cloud list: its type (1 none, 2 system switch, 3 dex handler,
 * 4 app), its unique id, and for app tiles the package with the language, open style and version
 * range it is meant for, plus its place in the grid.
 */
public class NotifyDynamicCloudListItem {

    /**
     * Holds the types listed in the class comment; the constructor does not check the range.
     */
    private final int dataType;
    private final String uniId;
    private final String pkgName;
    private final int position;
    private final int language;
    private final int openStyle;
    private final int minVercode;
    private final int maxVercode;

    public NotifyDynamicCloudListItem(int dataType, String uniId, String pkgName, int position, int language,
            int openStyle, int minVercode, int maxVercode) {
        this.dataType = dataType;
        this.uniId = uniId;
        this.pkgName = pkgName;
        this.position = position;
        this.language = language;
        this.openStyle = openStyle;
        this.minVercode = minVercode;
        this.maxVercode = maxVercode;
    }

    public int getDataType() {
        return dataType;
    }

    public String getUniId() {
        return uniId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getPosition() {
        return position;
    }

    public int getLanguage() {
        return language;
    }

    /** 0 opens the app through root, other styles without. */
    public int getOpenStyle() {
        return openStyle;
    }

    public int getMinVercode() {
        return minVercode;
    }

    /** -1: no upper bound. */
    public int getMaxVercode() {
        return maxVercode;
    }

    /** Entries are the same tile when their type and id agree. */
    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof NotifyDynamicCloudListItem)) {
            return false;
        }
        NotifyDynamicCloudListItem other = (NotifyDynamicCloudListItem) o;
        // Package and position are ignored, so an entry repeated at another position is equal, and
        // a hash set keeps only the first one.
        return dataType == other.dataType && TextUtils.equals(uniId, other.uniId);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; for example, type 2 with a null id hashes to 62.
        return dataType * 31 + (uniId == null ? 0 : uniId.hashCode());
    }

    @Override
    public String toString() {
        // Leaves out language, open style and the version bounds.
        return "[" + dataType + ", " + uniId + ", " + pkgName + ", " + position + "]";
    }
}
