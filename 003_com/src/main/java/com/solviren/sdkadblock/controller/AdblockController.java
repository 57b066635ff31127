/*
 * Gets the ad-block engine's binder from PureModeHelper on each call and wraps it once per binder
 * instance. The wrapper and the binder it came from are cached together in static fields under the
 * class lock. A different binder leads to a fresh wrapper and a fresh callback registration, while
 * the same binder returns the cached wrapper.
 */
package com.solviren.sdkadblock.controller;

import android.os.IBinder;

import com.solviren.master.adblock.service.KmAdblockService;
import com.solviren.master.adblock.service.KmAdblockServiceStub;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.master.adblock.service.WrapKmAdblockServiceImpl;
import com.solviren.master.funcservice.pure.PureModeHelper;
import com.solviren.sdkadblock.adblock.extend.data.NwLogCallback;

/**
 * Hands the UI the ad-block service: the engine runs as the pure-mode engine's "adblock" module.
 * Null while the engine or the module is missing. On first contact with an engine the app's log
 * callback is registered with it.
 */
public class AdblockController {
    private static IBinder engineBinder;
    private static WrapKmAdblockService service;

    public static synchronized WrapKmAdblockService getAdblockService() {
        IBinder binder = PureModeHelper.getBinder("adblock");
        if (binder == null)
            return null;
        if (binder != engineBinder) {
            try {
                KmAdblockService engine = KmAdblockServiceStub.asInterface(binder);
                engine.registerCallback(new NwLogCallback());
                service = new WrapKmAdblockServiceImpl(engine);
                // engineBinder is set last, so a failed registration leaves it unchanged and the
                // next call tries again.
                engineBinder = binder;
            } catch (Exception e) {
                return null;
            }
        }
        return service;
    }

    /** True while the engine is there and blocking is switched on. */
    public static boolean isAdblockOpen() {
        WrapKmAdblockService adbService = getAdblockService();
        return adbService != null && adbService.isEnabled();
    }
}
