/*
 * Identifies an installed package in report rows. loadPackageInfo fills the md5, APK size and
 * system flag through the package manager, and toStringArray turns the identity into the 6 strings
 * that begin each permission or SMS row.
 */
package com.solviren.masterlib.toolbox.perimission.report;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.masterlib.icon.SignatureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限软件的身份
 */
public class PmSoftIdentity extends AbstractReportEntity {
    private static final long serialVersionUID = 1L;

    public String mUin;

    public String mPkgName;

    // 是否是内置软件
    public static final int BUILT_IN = 1;
    public static final int BUILT_OUT = 0;
    /**
     * Stays -1 unless loadPackageInfo reads the application flags; then it is BUILT_IN for system
     * apps and BUILT_OUT otherwise.
     */
    public int mBuiltIn = -1;

    public String mSha1;

    public String md5;

    public long mPkgSize = 0L;

    public PmSoftIdentity(String pkgName) {
        this.mPkgName = pkgName;
    }

    public void loadPackageInfo() {
        try {
            // Fields are assigned one at a time, so a failure partway, for example on the APK
            // path, leaves md5 set while mPkgSize stays 0 and mBuiltIn -1; the failure is only
            // printed.
            PackageInfo pkgInfo = ProxyPackageManager.getInstance().getPackageInfo(mPkgName, PackageManager.GET_SIGNATURES);
            md5 = SignatureUtils.getMd5(pkgInfo);
            String pkgSource = pkgInfo.applicationInfo.publicSourceDir;
            File file = new File(pkgSource);
            int size = (int) file.length();
            mPkgSize = Integer.valueOf(size);
            mBuiltIn = (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? BUILT_IN : BUILT_OUT;
        } catch (Throwable t) {
            LogUtil.printStackTrace(t);
        }
    }

    public String[] toStringArray() {
        List<String> result = new ArrayList<String>();
        // Empty uin, SHA-1 and md5 are replaced by "0" in the fields themselves, so the array
        // always has 6 entries in the order uin, package, built-in, sha1, md5, size.
        if(TextUtils.isEmpty(mUin)) {
            mUin = "0";
        }
        result.add(mUin);
        result.add(mPkgName);
        result.add(Integer.toString(mBuiltIn));
        if(TextUtils.isEmpty(mSha1)) {
            mSha1 = "0";
        }
        result.add(mSha1);
        if(TextUtils.isEmpty(md5)) {
            md5 = "0";
        }
        result.add(md5);
        result.add(Long.toString(mPkgSize));
        return (String[])result.toArray(new String[result.size()]);
    }
}
