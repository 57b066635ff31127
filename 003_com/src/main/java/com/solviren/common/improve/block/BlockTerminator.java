/*
 * Owns the detector's lifecycle. start installs a LoopPrinter as the main Looper's message logger
 * and creates the sampler and collector that LoopPrinter and BlockEventDispatcher read. close
 * removes the printer and stops both. One instance comes from TerminatorHolder, and an
 * AtomicBoolean lets only the first start or close of each state change take effect.
 */
package com.solviren.common.improve.block;

import android.content.Context;
import android.os.Looper;

import com.solviren.common.improve.block.internal.BlockStackListener;
import com.solviren.common.improve.block.internal.DebugBlockConfig;
import com.solviren.common.improve.block.internal.LoopPrinter;
import com.solviren.common.improve.block.data.EnvironmentCollector;
import com.solviren.common.improve.block.data.StackSampler;
import com.solviren.common.utils.pm.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * 通过主线程 Looper 的消息日志检测主线程卡顿。
 */
public class BlockTerminator {

    private Context context;
    private AtomicBoolean started;

    BlockEventListener interceptor;
    private BlockStackListener stackListener;

    public StackSampler stackSampler;
    public EnvironmentCollector environmentCollector;

    BlockTerminator() {
        this.started = new AtomicBoolean(false);
        this.stackListener = new BlockEventDispatcher(this);
    }

    public static BlockTerminator getInstance() {
        return TerminatorHolder.terminator;
    }

    public void start(BlockConfig config, Context context) {
        // Repeated start calls are ignored until close runs, so a config passed later has no
        // effect.
        if (started.compareAndSet(false, true)) {
            this.context = context;

            DebugBlockConfig debugconfig = DebugBlockConfig.getInstance();
            // The delegate must be set first, because the timeouts below and the printer's
            // threshold are read from DebugBlockConfig right here.
            debugconfig.setDelegate(config);

            this.stackSampler = new StackSampler(debugconfig.getTimeoutMillis());
            this.environmentCollector = new EnvironmentCollector(debugconfig.getTimeoutMillis());

            setLooperPrinter(new LoopPrinter(stackListener));

            LogUtil.log("km_m_improve_BlockTerminator", "[method: start ] done");
        }
    }

    /**
     * 关闭
     */
    public void close() {
        if (started.compareAndSet(true, false)) {
            // Removing the printer stops further println callbacks from restarting the sampler and
            // collector.
            setLooperPrinter(null);
            stackSampler.stop();
            environmentCollector.stop();

            LogUtil.log("km_m_improve_BlockTerminator", "[method: close ] done");
        }
    }

    public Context getContext() {
        return context;
    }

    public void setInterceptor(BlockEventListener interceptor) {
        this.interceptor = interceptor;
    }

    public void setLooperPrinter(LoopPrinter printer) {
        Looper.getMainLooper().setMessageLogging(printer);
    }

    public long getThreshold() {
        // This is 80 percent of the block timeout: 3000 gives 2400, and 1500 in debug gives 1200.
        return (long)(DebugBlockConfig.getInstance().getBlockTimeout() * 0.80F);
    }
}
