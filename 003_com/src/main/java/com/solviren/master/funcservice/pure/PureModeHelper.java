/*
 * Looks up the engine's system service by the name "puremode" on every call, without caching, and
 * fetches engine module binders through it.
 */
package com.solviren.master.funcservice.pure;

import android.os.IBinder;

import com.solviren.common.utils.reflect.BinderUtils;
import com.solviren.puremode.servicemgr.IPureModeManager;
import com.solviren.puremode.servicemgr.PureModeManagerStub;

/**
 * 纯净模式引擎：系统服务，它按名字分发各引擎模块（procwall、pandora_box）的binder
 */
public class PureModeHelper {
    static final String SERVICE_NAME = "puremode";

    /** Null when the engine's system service is not registered. */
    public static IPureModeManager getManager() {
        return PureModeManagerStub.asInterface(BinderUtils.checkServiceBinder(SERVICE_NAME));
    }

    /** The binder of one engine module; null when the engine or the module is missing. */
    public static IBinder getBinder(String name) {
        IPureModeManager manager = getManager();
        try {
            // A failure inside getService, including a RemoteException, is caught and yields null,
            // the same result as a missing module.
            return manager == null ? null : manager.getService(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
