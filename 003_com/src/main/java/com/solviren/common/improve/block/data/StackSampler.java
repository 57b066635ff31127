/*
 * Uses the main thread's stack, read from the sampler's thread, as each sample.
 * getThreadStackEntries copies a time range into a raw list in the form
 * MainThreadBlockException.mergeStackTraces expects.
 */
package com.solviren.common.improve.block.data;

import android.os.Looper;

import java.util.ArrayList;

/**
 * Samples the main thread's stack.
 */
public class StackSampler extends Sampler<StackTraceElement[]> {

    public StackSampler(long interval) {
        super(interval);
    }

    @Override
    StackTraceElement[] sample() {
        return Looper.getMainLooper().getThread().getStackTrace();
    }

    public ArrayList getThreadStackEntries(long startTime, long endTime) {
        return new ArrayList(getSamples(startTime, endTime));
    }
}
