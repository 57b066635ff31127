/*
 * Fixes the block threshold and the sampling duration at 3000 ms, and takes the debug flag, lc and
 * version name from KApplication.
 */
package com.solviren.common.improve.block.app;

import com.solviren.common.app.KApplication;
import com.solviren.common.improve.block.BlockConfig;

public class DefaultBlockConfig implements BlockConfig {

    @Override
    public long getBlockTimeout() {
        // DebugBlockConfig halves this to 1500 when isDebug is true.
        return 3000;
    }

    @Override
    public long getTimeoutMillis() {
        return 3000;
    }

    @Override
    public boolean isDebug() {
        return KApplication.isDebug();
    }

    @Override
    public String getAppLc() {
        return KApplication.getAppLc();
    }

    @Override
    public String getVersionName() {
        return KApplication.getVersionName();
    }
}
