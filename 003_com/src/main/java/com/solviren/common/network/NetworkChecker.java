/*
 * Singleton holding a flag that is on by default. volatile makes a setEnabled call on one thread
 * visible to reads on other threads.
 */
package com.solviren.common.network;

/**
 * The switch of the network check; a custom broadcast turns it off.
 */
public class NetworkChecker {

    private static final NetworkChecker instance = new NetworkChecker();

    private volatile boolean enabled = true;

    public static NetworkChecker getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
