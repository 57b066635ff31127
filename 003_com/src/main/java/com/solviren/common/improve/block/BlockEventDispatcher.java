/*
 * Turns a slow main-thread message into a report by pulling the stacks sampled during it, taking
 * an environment snapshot, wrapping them in a MainThreadBlockException and passing both to the
 * terminator's interceptor. It reads the sampler, collector and interceptor from the
 * BlockTerminator it was built with, so start must have run first.
 */
package com.solviren.common.improve.block;

import com.solviren.common.improve.block.internal.BlockStackListener;
import com.solviren.common.improve.block.internal.DebugBlockConfig;
import com.solviren.common.improve.block.data.BlockEnvironment;
import com.solviren.common.improve.block.data.MainThreadBlockException;
import com.solviren.common.utils.pm.LogUtil;

import java.util.ArrayList;

class BlockEventDispatcher implements BlockStackListener {

    final BlockTerminator terminator;

    BlockEventDispatcher(BlockTerminator blockTerminator) {
        this.terminator = blockTerminator;
    }

    @Override
    public void onBlock(long startTime, long endTime, long startThreadTime, long endThreadTime) {
        // Called through BlockNotifier on the BlockScheduler executor thread, not the main thread;
        // the sampler is asked for the start-to-end window of the slow message.
        ArrayList stackEntries = this.terminator.stackSampler.getThreadStackEntries(startTime, endTime);

        // A block with no sampled stack is dropped and never reaches the interceptor.
        if (stackEntries == null || stackEntries.isEmpty()) {
            LogUtil.log("km_m_improve_BlockTerminator", "[method: onBlock ] no stack trace found!");
            return;

        }

        LogUtil.log("km_m_improve_BlockTerminator", "[method: onBlock ] threadStackEntries: " + stackEntries.size());

        BlockEnvironment environmentEntry = BlockEnvironment.newBuilder()
                .setTime(startTime, endTime, startThreadTime, endThreadTime)
                .setRangeInfo(this.terminator.environmentCollector.getRangeInfo(startTime, endTime))
                .setCurrentInfo(this.terminator.environmentCollector.getCurrentInfo())
                .build();

        LogUtil.log("km_m_improve_BlockTerminator", "[method: onBlock ] environment: " + environmentEntry.toString());

        // The exception carries the wall-clock duration: for example, start 1000 and end 4500 give
        // 3500 ms.
        MainThreadBlockException mainThreadBlockException = new MainThreadBlockException(endTime - startTime);

        // Debug keeps every sampled stack; otherwise only the first entry, cast to
        // StackTraceElement[], becomes the trace.
        if (DebugBlockConfig.getInstance().isDebug()) {
            mainThreadBlockException.mergeStackTraces(stackEntries);
            LogUtil.log("km_m_improve_BlockTerminator", "[method: onBlock ] debug model merge stack");
        } else {
            mainThreadBlockException.setStackTrace((StackTraceElement[])stackEntries.get(0));
        }

        LogUtil.log("km_m_improve_BlockTerminator", "[method: onBlock ] handle the block event to interceptor");

        // When no interceptor is set, the event is only logged.
        if (this.terminator.interceptor != null)
            this.terminator.interceptor.onBlockEvent(environmentEntry.toString(), mainThreadBlockException);
    }
}
