/*
 * An immutable holder of one rule's three strings. The constructor stores them as given, null
 * included, and any matching against them is left to the code that reads the getters.
 */
package com.solviren.kingmaster.awake.cloud;

/**
 * One rule of the awake cloud list: a launching package, a launched package and an intent action;
 * an empty one matches any.
 */
public class AwakeCloudListItem {

    private final String launchPkg;
    private final String beLaunchPkg;
    private final String action;

    public AwakeCloudListItem(String launchPkg, String beLaunchPkg, String action) {
        this.launchPkg = launchPkg;
        this.beLaunchPkg = beLaunchPkg;
        this.action = action;
    }

    public String getLaunchPkg() {
        return launchPkg;
    }

    public String getBeLaunchPkg() {
        return beLaunchPkg;
    }

    public String getAction() {
        return action;
    }
}
