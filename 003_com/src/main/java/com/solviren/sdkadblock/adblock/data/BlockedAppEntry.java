/*
 * A plain holder for the fields of one main-page row, with no behavior of its own.
 */
package com.solviren.sdkadblock.adblock.data;

/**
 * One app on the ad-block main page: how many of its ads were blocked, when the last one was, and
 * whether blocking is on for it.
 */
public class BlockedAppEntry {
    public String appName;
    public String packageName;
    public boolean switchOn;
    public int count;
    public long lastTime;
}
