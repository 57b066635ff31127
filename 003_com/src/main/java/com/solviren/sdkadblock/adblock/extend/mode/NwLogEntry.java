/*
 * A plain holder of one network-log row, filled from an engine report in NwLogCallback or from the
 * JSON file in NwLogStore.
 */
package com.solviren.sdkadblock.adblock.extend.mode;

/**
 * One request an app made, as the ad-block engine reported it; flagged when it was blocked. In the
 * per-app list, an app's entry is its latest request, flagged when any of its requests was blocked.
 */
public class NwLogEntry {
    public String packageName;
    public String appName;
    public String host;
    public String path;
    public long time;
    public boolean flagged;
}
