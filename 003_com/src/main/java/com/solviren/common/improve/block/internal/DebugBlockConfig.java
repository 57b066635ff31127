/*
 * Wraps the BlockConfig given at start. While none is set it falls back to 3000 ms timeouts and
 * "unknown" strings, and it halves both timeouts in debug.
 */
package com.solviren.common.improve.block.internal;

import com.solviren.common.improve.block.BlockConfig;

public class DebugBlockConfig implements BlockConfig {

   /**
    * Stays null until BlockTerminator.start sets it; each getter reads it afresh.
    */
   private BlockConfig delegate;

    DebugBlockConfig() {
    }

    public static DebugBlockConfig getInstance() {
        return LoopPrinterHolder.instance;
    }

    public void setDelegate(BlockConfig genesis) {
        this.delegate = genesis;
    }

    public long getBlockTimeout() {
        long timeout = 3000L;

        if (delegate != null)
            timeout = delegate.getBlockTimeout();

        // For example, a delegate timeout of 3000 returns 1500 when the delegate reports debug;
        // with no delegate, isDebug is false and 3000 stays.
        if (isDebug())
            timeout /= 2L;

        return timeout;
    }

    public long getTimeoutMillis() {
        long timeout = 3000L;

        if (delegate != null)
            timeout = delegate.getTimeoutMillis();

        if (isDebug())
            timeout /= 2L;

        return timeout;
    }

    public boolean isDebug() {
        return delegate != null && delegate.isDebug();

    }

    public String getAppLc() {
        return delegate == null ? "unknown" : delegate.getAppLc();
    }

    public String getVersionName() {
        return delegate == null ? "unknown" : delegate.getVersionName();
    }
}
