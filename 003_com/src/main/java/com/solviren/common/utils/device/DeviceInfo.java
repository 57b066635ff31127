/*
 * Reports device facts: total memory is read once from the first line of /proc/meminfo and cached
 * in a static field, while the manufacturer comes from Build.MANUFACTURER with a fallback.
 */
package com.solviren.common.utils.device;

import android.os.Build;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 设备状况相关的工具类
 */
public final class DeviceInfo {

    /**
     * Stays -1 until a read stores a value, so a failed read is tried again on the next call.
     */
    private static long cachedMemTotal = -1;

    public static long getMemTotal() {
        if (cachedMemTotal == -1) {
            final File meminfo_file = new File("/proc/meminfo");
            if (meminfo_file.exists()) {
                DataInputStream localBufferedReader = null;
                try {
                    localBufferedReader = new DataInputStream(new FileInputStream(meminfo_file));
                    String memInfo = null;
                    memInfo = localBufferedReader.readLine();
                    if (memInfo != null) {
                        memInfo = memInfo.trim();
                    } else {
                        throw new IOException("/proc/meminfo is empty!");
                    }
                    // The first line looks like "MemTotal:  2048000 kB"; splitting on runs of
                    // whitespace gives index 1 = "2048000", the total in kB.
                    final String totalMemString = memInfo.split("[\\s]+")[1];
                    cachedMemTotal = Long.parseLong(totalMemString);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    if (localBufferedReader != null) {
                        try {
                            localBufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // A zero value or a failed read yields 1, so the result is always at least 1.
        return (cachedMemTotal > 0 ? cachedMemTotal : 1);
    }//end of getMemTotal()


    public static String getManufacturer() {
        String value = Build.MANUFACTURER;
        // Falls back to "UNKNOWN" so callers never get null.
        return value == null ? "UNKNOWN" : value;
    }
}
