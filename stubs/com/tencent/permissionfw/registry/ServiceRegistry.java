/*
 * Stand-in for the permission framework's service registry, which looks system services up by
 * name in the phone's service manager (the framework registers its own ones there once it runs
 * inside the system services). This one asks android.os.ServiceManager, whatever the host
 * registered there.
 */
package com.tencent.permissionfw.registry;

import android.os.IBinder;

public final class ServiceRegistry {
    private ServiceRegistry() {
    }

    /** The binder registered under name, or null. */
    public static IBinder getService(String name) {
        try {
            Class<?> manager = Class.forName("android.os.ServiceManager");
            return (IBinder) manager.getMethod("getService", String.class).invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
