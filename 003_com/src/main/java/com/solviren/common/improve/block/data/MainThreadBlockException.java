/*
 * An unchecked exception that carries the block length in its message and can take the sampled
 * main-thread stacks as its stack trace.
 */
package com.solviren.common.improve.block.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A main-thread block of the given length; its stack trace is the sampled main-thread stack.
 */
public class MainThreadBlockException extends RuntimeException {

    public MainThreadBlockException(long blockTime) {
        super("main thread blocked for " + blockTime + " ms");
    }

    /**
     * Uses all sampled stacks, oldest first, one after another, as the stack trace.
     */
    public void mergeStackTraces(ArrayList stackEntries) {
        List<StackTraceElement> merged = new ArrayList<StackTraceElement>();
        // Each entry must be a StackTraceElement[]. Example: three samples of 20 frames give one
        // trace of 60 frames.
        for (Object entry : stackEntries) {
            for (StackTraceElement element : (StackTraceElement[]) entry) {
                merged.add(element);
            }
        }
        setStackTrace(merged.toArray(new StackTraceElement[merged.size()]));
    }
}
