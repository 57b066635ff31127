/*
 * Holds identity data for one installed package and flattens it into strings for a report. A
 * caller builds it from a package name, may set mUin and mSha1 directly, calls loadPackageInfo to
 * fill md5, size and the preinstalled flag from the package manager, then calls toStringArray.
 */
package com.solviren.kingmaster.toolbox.permission.report;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.kingmaster.toolbox.cleaner.uninstall.data.TcPkgInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PmSoftIdentity extends AbstractReportEntity {

    private static final long serialVersionUID = 1L;

    public static final int BUILT_IN = 1;
    public static final int BUILT_OUT = 0;
    public String mUin;
    /**
     * 包名
     */
    public String mPkgName;
    /**
     * 是否预置软件BUILT_IN 预置 BUILT_OUT 非预置
     */
    public int mBuiltIn = -1;
    /**
     * sha-1
     */
    public String mSha1;
    /**
     * md5
     */
    public String md5;
    /**
     * 包的大小
     */
    public long mPkgSize = 0;

    public PmSoftIdentity(String pkgName) {
        this.mPkgName = pkgName;
    }

    /**
     * 加载PackageInfo信息
     */
    public void loadPackageInfo() {
        // Any failure, such as an unknown package, is swallowed, leaving mBuiltIn at -1 and
        // mPkgSize at 0.
        try {
            PackageInfo packageInfo = ProxyPackageManager.getInstance().getPackageInfo(mPkgName, PackageManager.GET_SIGNATURES);

            this.md5 = TcPkgInfo.getMd5(packageInfo);
            String filePath = packageInfo.applicationInfo.publicSourceDir;
            File file = new File(filePath);
            mPkgSize = Integer.valueOf((int) file.length()).intValue();

            // A package with FLAG_SYSTEM set counts as BUILT_IN; every other package counts as
            // BUILT_OUT.
            mBuiltIn = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? BUILT_IN : BUILT_OUT;
        } catch (Throwable ignored) {

        }
    }

    public String[] toStringArray() {
        List<String> lst = new ArrayList<>();
        // Null or empty values become "0" and are written back to the fields, so later calls also
        // see "0".
        if (TextUtils.isEmpty(mUin)) {
            mUin = "0";
        }
        lst.add(mUin);
        lst.add(mPkgName);
        lst.add(Integer.toString(mBuiltIn));
        if (TextUtils.isEmpty(mSha1)) {
            mSha1 = "0";
        }
        lst.add(mSha1);
        if (TextUtils.isEmpty(md5)) {
            md5 = "0";
        }
        lst.add(md5);
        lst.add(Long.toString(mPkgSize));
        // The order is always uin, package name, builtIn, sha1, md5, size: six entries.
        return lst.toArray(new String[lst.size()]);
    }


}
