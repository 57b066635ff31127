/*
 * A plain, mutable description of one installed app for the permission screens. mPermTypes starts
 * as an empty list, so callers can add to it without a null check.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import java.util.ArrayList;
import java.util.List;

/**
 * An installed app as the permission manager knows it: package, uid, signing certificate digest,
 * version, whether it is a system app, and the watched permissions it requests.
 */
public class PmSoftwareEntity {
    public String mPkgName;
    public int mUid;
    public String mCert;
    public String mVersionName;
    public int mVersionCode;
    public boolean isSystem;
    public List<PermissionInfo> mPermTypes = new ArrayList<PermissionInfo>();

    /** One watched permission the app requests, by permission id. */
    public static class PermissionInfo {
        public int mPermissionType;

        public PermissionInfo(int permissionType) {
            mPermissionType = permissionType;
        }
    }
}
