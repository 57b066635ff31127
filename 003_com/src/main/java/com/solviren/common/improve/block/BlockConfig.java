/*
 * Supplies the block detector's settings: block threshold, sampling duration, debug flag, and app
 * lc and version strings.
 */
package com.solviren.common.improve.block;

public interface BlockConfig {

    /**
     * 卡顿的门槛
     */
    public long getBlockTimeout();

    /**
     * 传给堆栈采样与环境采集的时长
     */
    public long getTimeoutMillis();

    /**
     * 是否为debug模式
     */
    public boolean isDebug();

    /**
     * 应用的 lc 标识
     */
    public String getAppLc();

    /**
     * 应用的版本
     */
    public String getVersionName();
}
