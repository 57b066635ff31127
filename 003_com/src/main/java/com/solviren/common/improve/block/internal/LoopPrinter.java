/*
 * Times each main-thread message by treating the Looper's logging calls as alternating start and
 * end marks. It starts the sampler and collector at each start and stops them at each end. When a
 * message's wall-clock time exceeds the threshold, it hands the bounds to BlockScheduler, so the
 * listener runs off the main thread.
 */
package com.solviren.common.improve.block.internal;

import android.os.SystemClock;
import android.util.Printer;

import com.solviren.common.improve.block.BlockTerminator;
import com.solviren.common.utils.pm.LogUtil;

public class LoopPrinter implements Printer {

    private long threshold;
    private long startTime;
    private long startThreadTime;
    BlockStackListener listener;
    private boolean inBlock;

    public LoopPrinter(BlockStackListener blockStackListener) {

        this.threshold = 3000L;
        this.startTime = 0L;
        this.startThreadTime = 0L;
        this.listener = null;
        this.inBlock = false;

        this.listener = blockStackListener;
        // The threshold is read only once, so a config change needs a new printer: 3000 by
        // default, 1500 in debug.
        this.threshold = DebugBlockConfig.getInstance().getBlockTimeout();
    }


    @Override
    public void println(String paramString) {
        // Looper 在分发每条消息前后各调用一次 println
        if (!this.inBlock) {
            //sence start
            this.startTime = System.currentTimeMillis();
            // Thread time counts only the time this thread was running, unlike the wall-clock
            // start above.
            this.startThreadTime = SystemClock.currentThreadTimeMillis();
            this.inBlock = true;
            dispatchStart();
        } else {
            //sence finish
            long finishTime = System.currentTimeMillis();
            // The logged string is never inspected; pairing of start and end relies only on this
            // flag flipping on every call.
            this.inBlock = false;
            if (isBlocked(finishTime)) {
                notifyBlockEvent(finishTime);
            }
            // Sampling stops after any notification is queued, whether or not the message was
            // slow.
            dispatchEnd();
        }
    }


    private boolean isBlocked(long endTime) {
        // The comparison is strictly greater: with a 3000 threshold, a 3000 ms message passes and
        // a 3001 ms message is reported.
        return (endTime - this.startTime) > this.threshold;
    }

    private void notifyBlockEvent(long endTime) {

        LogUtil.log("km_m_improve_BlockLoopPrinter", "[method: notifyBlockEvent ] " + endTime + " - " + this.startTime
                        + " > " + this.threshold);

        long startTime = this.startTime;
        long startThreadTime = this.startThreadTime;

        // Taken on the main thread, where println runs, before the work is handed off.
        long endThreadTime = SystemClock.currentThreadTimeMillis();

        BlockScheduler
                .submitTask(new BlockNotifier(this, startTime,
                        endTime, startThreadTime,
                        endThreadTime));
    }

    private void dispatchEnd() {
        BlockTerminator blockTerminator = BlockTerminator.getInstance();

        if (blockTerminator.stackSampler != null) {
            blockTerminator.stackSampler.stop();
        }

        if (blockTerminator.environmentCollector != null) {
            blockTerminator.environmentCollector.stop();
        }
    }

    private void dispatchStart() {
        BlockTerminator blockTerminator = BlockTerminator.getInstance();

        if (blockTerminator.stackSampler != null) {
            blockTerminator.stackSampler.start();
        }

        if (blockTerminator.environmentCollector != null) {
            blockTerminator.environmentCollector.start();
        }
    }

}
