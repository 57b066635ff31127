/*
 * Callback for a slow main-thread message, giving its wall-clock and thread-time bounds in
 * milliseconds.
 */
package com.solviren.common.improve.block.internal;

public interface BlockStackListener {

    public void onBlock(long startTime, long endTime, long startThreadTime, long endThreadTime);
}
