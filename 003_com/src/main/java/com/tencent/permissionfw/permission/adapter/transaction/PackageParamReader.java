package com.tencent.permissionfw.permission.adapter.transaction;

import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

/**
 * Reads the package a call names: after the interface token, the first argument.
 */
public final class PackageParamReader {
    private PackageParamReader() {
    }

    public static void parsePackageParams(PermissionRequestInfo requestInfo, PackageInfoHolder holder) {
        requestInfo.data.setDataPosition(0);
        requestInfo.data.enforceInterface(requestInfo.descriptor);
        holder.packageName = requestInfo.data.readString();
    }
}
