/*
 * Returns the system's currently available memory in bytes, as reported by
 * ActivityManager.getMemoryInfo through the application context from KApplication.
 */
package com.solviren.common.utils.misc;

import android.app.ActivityManager;
import android.content.Context;

import com.solviren.common.app.KApplication;

/**
 * 内存相关的工具类。
 */

public class MemoryUtils {


    /**
     * 获得剩余可用内存的大小。
     *
     * @return 剩余可用内存大小
     */

    public static long getAvailableMemory() {
        ActivityManager am = (ActivityManager) KApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.availMem;
    }
}
