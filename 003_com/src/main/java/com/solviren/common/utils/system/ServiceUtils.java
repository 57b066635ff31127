/*
 * Records running services by class name in a synchronized set. Two instances of one class count
 * as one entry, and stopping either removes it.
 */
package com.solviren.common.utils.system;

import android.app.Service;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps track of which of the app's services are running in this process.
 */
public class ServiceUtils {
    private static final Set<String> running = new HashSet<>();

    public static synchronized void setRunning(Service service, boolean isRunning) {
        if (isRunning) {
            running.add(service.getClass().getName());
        } else {
            running.remove(service.getClass().getName());
        }
    }
}
