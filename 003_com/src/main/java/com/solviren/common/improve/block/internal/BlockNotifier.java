/*
 * Carries one slow message's wall-clock and thread-time bounds from LoopPrinter to its listener,
 * and runs on the BlockScheduler executor.
 */
package com.solviren.common.improve.block.internal;

import com.solviren.common.utils.pm.LogUtil;

class BlockNotifier implements Runnable {

    final LoopPrinter owner;
    final long startThreadTime;
    final long endThreadTime;
    final long startTime;
    final long endTime;

    BlockNotifier(LoopPrinter loopPrinter, long start, long end,
                  long startThread, long endThread) {
        owner = loopPrinter;

        startTime = start;
        endTime = end;

        startThreadTime = startThread;
        endThreadTime = endThread;
    }

    public void run() {
        // Failures are logged here; otherwise executor.submit would keep them inside a Future that
        // submitTask discards.
        try {
            this.owner.listener.onBlock(this.startTime, this.endTime,
                    this.startThreadTime, this.endThreadTime);
        } catch (Throwable th) {
            LogUtil.logThrowable("km_m_improve_BlockLoopPrinter", th);
        }
    }
}
