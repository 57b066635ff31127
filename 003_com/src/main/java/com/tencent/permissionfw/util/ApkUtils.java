package com.tencent.permissionfw.util;

import android.content.pm.PackageInfo;

import com.tencent.permissionfw.PermissionConfig;

import java.io.File;

/**
 * Reads package files.
 */
public final class ApkUtils {
    private ApkUtils() {
    }

    /** The package name an APK file declares, or null when it can't be read. */
    public static String getPackageName(File apk) {
        PackageInfo info = PermissionConfig.getInstance().getContext().getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        return info != null ? info.packageName : null;
    }
}
