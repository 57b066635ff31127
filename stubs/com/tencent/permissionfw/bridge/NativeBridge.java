/*
 * Stand-in for the permission framework's native bridge, the library that loads the framework's
 * modules into the phone's system services and reports their state. These machines have no such
 * system services: a module counts as loaded when the framework's service manager
 * ("km10.pService.srvmgr") is registered with the host's service manager.
 */
package com.tencent.permissionfw.bridge;

import com.tencent.permissionfw.registry.ServiceRegistry;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeBridge {
    public static final String SERVICE_MANAGER = "km10.pService" + "." + "srvmgr";
    /** State of a loaded, running module. */
    public static final int STATE_RUNNING = 11;
    /** Failure code: the module is not loaded yet, the phone must restart first. */
    public static final int FAIL_NOT_LOADED = 3;

    private NativeBridge() {
    }

    /**
     * The state of a framework module: 11 when it runs, else 0 with the failure code put in
     * detail.
     */
    public static int queryStatus(int module, AtomicReference detail) {
        boolean loaded = ServiceRegistry.getService(SERVICE_MANAGER) != null;
        if (detail != null) {
            detail.set(loaded ? 0 : FAIL_NOT_LOADED);
        }
        return loaded ? STATE_RUNNING : 0;
    }
}
