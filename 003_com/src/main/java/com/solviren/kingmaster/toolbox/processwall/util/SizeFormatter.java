/*
 * Divides by 1024 at most twice. For example, 12800 KB becomes 12.5MB, 512 KB stays 512KB, and
 * 1048576 KB becomes 1.0GB, or 1GB with whole. KB values always print without decimals.
 */
package com.solviren.kingmaster.toolbox.processwall.util;

import java.util.Locale;

/**
 * Formats a size given in KB as value and two-letter unit ("512KB", "12.5MB", "1.2GB"); with
 * whole, the value has no decimals.
 */
public class SizeFormatter {

    public static String formatSize(long kb, boolean whole) {
        double value = kb;
        String unit = "KB";
        if (value >= 1024) {
            value /= 1024;
            unit = "MB";
        }
        if (value >= 1024) {
            value /= 1024;
            unit = "GB";
        }
        return String.format(Locale.US, whole || unit.equals("KB") ? "%.0f%s" : "%.1f%s", value, unit);
    }

    /**
     * Alias of formatSize with the same result.
     */
    public static String format(long kb, boolean whole) {
        return formatSize(kb, whole);
    }
}
