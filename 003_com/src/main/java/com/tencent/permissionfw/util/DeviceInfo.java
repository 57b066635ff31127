package com.tencent.permissionfw.util;

import android.os.Build;

/**
 * The phone's Android version, which decides the layout of the transactions the hooks read.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
