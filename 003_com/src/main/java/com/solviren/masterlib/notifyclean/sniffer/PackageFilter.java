/*
 * Lists installed package names that pass rules chosen by the bits of matchType. Packages in the
 * exceptions map go straight in. Other packages need a name and application info, then face the
 * protected and disabled checks. System-flagged apps not in forceIncludePackages also face the
 * launcher, uid and platform-signature checks, which non-system apps skip.
 */
package com.solviren.masterlib.notifyclean.sniffer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 包过滤器，提供一系列的规则
 *
 */
public class PackageFilter {

    //保护包名
    private static final String[] PROTECTED_PACKAGES = new String[]{
            "com.solviren.kinguser",
            "com.solviren.RushRoot"
    };

    /**
     * 包过滤器，过滤matchType条件指定匹配的包名
     *
     * @param forceIncludePackages   强制包含的包名
     * @param exceptions  无条件包含的包名
     */
    public static List filterPackages(Context context, int matchType, List forceIncludePackages, HashMap exceptions) {
        // Bits of matchType: 2 keeps only apps with a launcher activity, 4 drops uids below 10000,
        // 8 drops platform-signed android packages, 0x10 drops disabled apps and 0x20 drops
        // protected ones. Bits 2, 4 and 8 touch only system-flagged apps.
        PackageManager pm = ProxyPackageManager.getInstance();
        //launcher包名列表
        HashMap launcherPkgMap = new HashMap();
        //是否lanucher app
        boolean isLauncher = (matchType & 2) != 0;
        //是否排除受保护的包
        boolean isExcludeProtected = (matchType & 0x20) != 0;
        //是否禁用app
        boolean isDisabeld = (matchType & 0x10) != 0;
        //是否三方app
        boolean isThirdParty = (matchType & 4) != 0;
        //是否系统app
        boolean isSystem = (matchType & 8) != 0;
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
        List results = new ArrayList();
        if (isLauncher) {
            //获取所有launcher包名
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // The launcher set is built only when bit 2 is on, since it is read only under that
            // bit.
            List allLaunchers = pm.queryIntentActivities(intent, 0);

            for (Iterator localIterator1 = allLaunchers.iterator(); localIterator1
                    .hasNext(); ) {
                ResolveInfo ri = (ResolveInfo) localIterator1.next();
                String packageName = ri.activityInfo.applicationInfo.packageName;
                launcherPkgMap.put(packageName, 0);
            }
        }

        for (PackageInfo pi : packages) {
            String pkgName = pi.packageName;
            // An exception entry counts only if it maps to a non-null value, and it bypasses every
            // other rule, including the protected check.
            if ((exceptions != null) && (exceptions.get(pkgName) != null)) {
                results.add(pkgName);

            } else if ((!TextUtils.isEmpty(pkgName)) && (pi.applicationInfo != null)) {
                if (isExcludeProtected && isProtectedPackage(pkgName)) {
                    continue;
                }

                //app is disabled
                if (isDisabeld && pm.getApplicationEnabledSetting(pkgName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    continue;
                }

                //系统白名单，则不再判断
                if ((((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) && (!isIncludePkg(forceIncludePackages, pkgName)))) {

                    // With matchType 6, a system app with a launcher icon but uid 1000 passes the
                    // launcher check and is then dropped by the uid check.
                    if (isLauncher && (launcherPkgMap.get(pkgName) == null)) {
                        continue;
                    }

                    if ((isThirdParty) && (pi.applicationInfo.uid < 10000)) {
                        continue;
                    }

                    // The name "android" itself also matches the prefix test. A failed signature
                    // lookup counts as not platform-signed, so the package is kept.
                    if ((isSystem) && ((pkgName.startsWith("com.android")) || (pkgName.startsWith("android"))) && (hasPlatformSignature(context, pi))) {
                        continue;
                    }
                }
                results.add(pkgName);
            }
        }

        return results;
    }

    /**
     * Uses an exact, case-sensitive match found by linear scan; a null or empty list, or an empty
     * name, gives false.
     */
    private static boolean isIncludePkg(List packages, String pkgName) {
        LogUtil.debug("huuuil", "start isContainPkg = " + pkgName);
        boolean isContain = false;
        if ((packages == null) || (packages.isEmpty()) || (TextUtils.isEmpty(pkgName))) {
            return isContain;
        }

        for (Iterator localIterator = packages.iterator(); localIterator.hasNext(); ) {
            String pkg = (String) localIterator.next();
            if (pkg.equals(pkgName)) {
                isContain = true;
                LogUtil.debug("huuuil", "isContain=＝true | =====> pkg = " + pkgName);
                return isContain;
            }
        }
        return isContain;
    }

    /**
     * 是否系统签名
     */
    private static boolean hasPlatformSignature(Context context, PackageInfo pi) {
        boolean hasSignature = false;
        PackageInfo systemPiWithSignature;
        try {
            systemPiWithSignature = ProxyPackageManager.getInstance().getPackageInfo("android", PackageManager.GET_SIGNATURES);
            if ((pi != null) && (pi.signatures != null) && (systemPiWithSignature.signatures[0].equals(pi.signatures[0]))) {
                hasSignature = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return hasSignature;
    }

    /**
     * Returns true for this app's own package and for each entry of PROTECTED_PACKAGES;
     * TextUtils.equals gives an exact, null-tolerant comparison.
     */
    public static boolean isProtectedPackage(String pkgName) {
        boolean protect = true;
        if (TextUtils.equals(pkgName, AppContext.getPackageName())) {
            return protect;
        }
        for (String protectedPkg : PROTECTED_PACKAGES) {
            if (TextUtils.equals(pkgName, protectedPkg)) {
                return protect;
            }
        }
        protect = false;
        return protect;
    }
}
