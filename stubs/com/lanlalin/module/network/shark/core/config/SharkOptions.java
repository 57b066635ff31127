package com.lanlalin.module.network.shark.core.config;

/**
 * Stands in for the shark SDK's options, which no registry serves: whether the channel runs on its
 * own (primary) or inside the manager's service process (secondary).
 */
public class SharkOptions {

    private static final SharkOptions instance = new SharkOptions();

    private boolean standalone = true;
    private boolean inManager;

    public static SharkOptions getInstance() {
        return instance;
    }

    public void setStandalone(boolean standalone) {
        this.standalone = standalone;
    }

    public void setInManager(boolean inManager) {
        this.inManager = inManager;
    }

    public boolean getPrimaryConfig() {
        return standalone;
    }

    public boolean getSecondaryConfig() {
        return inManager;
    }
}
