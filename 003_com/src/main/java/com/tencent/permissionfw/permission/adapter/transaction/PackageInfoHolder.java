package com.tencent.permissionfw.permission.adapter.transaction;

/**
 * Mutable out-parameter for the package a package-manager call names.
 */
public class PackageInfoHolder {
    public String packageName;
}
