/*
 * Produces one text line per sample with heap, native heap and thread counts, prefixed with the
 * wall time. getRangeInfo joins the samples from a time range with newlines.
 */
package com.solviren.common.improve.block.data;

import android.os.Debug;
import android.text.TextUtils;

/**
 * Samples the process state: Java heap in use, native heap in use and live thread count.
 */
public class EnvironmentCollector extends Sampler<String> {

    public EnvironmentCollector(long interval) {
        super(interval);
    }

    @Override
    String sample() {
        return getCurrentInfo();
    }

    public String getRangeInfo(long startTime, long endTime) {
        return TextUtils.join("\n", getSamples(startTime, endTime));
    }

    public String getCurrentInfo() {
        Runtime runtime = Runtime.getRuntime();
        // Heap in use is total minus free, converted to KB by integer division; 5000000 bytes give
        // 4882KB.
        return System.currentTimeMillis() + " heap=" + (runtime.totalMemory() - runtime.freeMemory()) / 1024
                + "KB native=" + Debug.getNativeHeapAllocatedSize() / 1024 + "KB threads=" + Thread.activeCount();
    }
}
