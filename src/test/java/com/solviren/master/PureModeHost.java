/*
 * Test helpers that set up the host side of a rooted phone inside Robolectric. They cover a flag
 * file that stubs/su/su consults, a PureModeEngine registered with ShadowServiceManager under
 * "puremode", and services reached only through parcels. registerRooted calls setRooted, register
 * and bindAcrossProcesses in that order. openPureMode then drives the UI through StartApp and
 * waits on the engine's state. The flag file and the system properties are process-wide state that
 * other tests also write and clear.
 */
package com.solviren.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.solviren.adblock.host.AdblockEngine;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanGuideActivity;
import com.solviren.master.funcservice.procwall.ipc.ProcWallRemoteService;
import com.solviren.puremode.host.PandoraBox;
import com.solviren.puremode.host.PureModeEngine;
import com.solviren.puremode.servicemgr.IPureModeManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.File;
import java.io.IOException;

import app.monitor.ProcessStateManager;

/**
 * The host's part of a rooted phone: marks the su stand-in rooted and registers the pure-mode
 * engine stand-in under "puremode" with its modules, as the ROM would.
 */
public final class PureModeHost {

    private PureModeHost() {
    }

    /** Marks root granted (stubs/su/su answers as a rooted phone) or refused. */
    public static void setRooted(boolean rooted) throws IOException {
        // The path is relative to the working directory. mkdirs must come first, because
        // createNewFile throws an IOException when the parent directory is missing.
        File state = new File("target/su-stub");
        state.mkdirs();
        // The property is set on both branches, so a refused run is also answered by the same
        // script.
        System.setProperty("solviren.su", new File("stubs/su/su").getAbsolutePath());
        // The presence of target/su-stub/rooted is the whole flag. Deleting it when it is absent
        // only returns false.
        if (rooted)
            new File(state, "rooted").createNewFile();
        else
            new File(state, "rooted").delete();
    }

    /** Registers a new engine with its modules and returns it. */
    public static PureModeEngine register() {
        PureModeEngine engine = new PureModeEngine();
        engine.registerService("adblock", new AdblockEngine());
        // The proc-wall manager's binder is wrapped by acrossProcesses, so engine clients reach it
        // through parcels and not as a local object.
        engine.registerService("procwall", acrossProcesses(app.monitor.ProcessStateManager.getProcWallManager().asBinder()));
        engine.registerService("pandora_box", new PandoraBox());
        ShadowServiceManager.addBinderService("puremode", IPureModeManager.class, engine);
        return engine;
    }

    /**
     * A rooted phone with a new engine (as register) whose process-wall service answers its
     * binding as the system would; returns the engine.
     */
    public static PureModeEngine registerRooted() throws IOException {
        setRooted(true);
        PureModeEngine engine = register();
        bindAcrossProcesses(ProcWallRemoteService.class);
        return engine;
    }

    /**
     * The user opens pure mode: the app from the launcher, then the notify-clean guide's button.
     * Waits up to 30 s until what it switches on (the engine, the process wall, ad blocking) is on.
     */
    public static void openPureMode(PureModeEngine engine) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.launch();
        StartApp.runLooper(1000);
        StartApp.open(new Intent(app, NotifyCleanGuideActivity.class));
        StartApp.top().findViewById(R.id.btn_open_pure_mode).performClick();
        StartApp.open(StartApp.follow());
        AdblockEngine adblock = (AdblockEngine) engine.getService("adblock");
        // Each turn runs the looper for 100 ms until the engine's state is 1, ad blocking is on
        // and the process wall is on, or until 30 s of wall time pass. On timeout it returns
        // without failing, so callers must assert the state themselves.
        for (long end = System.currentTimeMillis() + 30000; !(engine.getState() == 1 && adblock.isEnabled()
                && ProcessStateManager.getProcWallManager().isEnabled()) && System.currentTimeMillis() < end; )
            StartApp.runLooper(100);
    }

    /**
     * The host's part of binding a service of another process: its binder is reached through a
     * plain Binder, so the client talks to it in parcels.
     */
    public static void bindAcrossProcesses(Class<? extends Service> serviceClass) {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created by Robolectric and its onBind binder is taken directly, with an
        // empty intent.
        IBinder service = Robolectric.buildService(serviceClass).create().get().onBind(new Intent());
        // Later bindService calls for this component receive the wrapped binder instead of the
        // service's own one.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, serviceClass), acrossProcesses(service));
    }

    /** A binder of another process as its clients reach it: every call goes through parcels. */
    public static IBinder acrossProcesses(final IBinder binder) {
        // A plain Binder with no attached interface returns null from queryLocalInterface. An AIDL
        // asInterface therefore builds a proxy, and every call is marshalled into parcels and
        // forwarded with its code, data, reply and flags.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return binder.transact(code, data, reply, flags);
            }
        };
    }

    /** Takes the engine away, as on a phone whose ROM has none. */
    public static void unregister() throws Exception {
        // ShadowServiceManager keeps its registrations in a private static map. Reflection reads
        // it with get(null) and removes only the "puremode" key.
        java.lang.reflect.Field services = ShadowServiceManager.class.getDeclaredField("binderServices");
        services.setAccessible(true);
        ((java.util.Map) services.get(null)).remove("puremode");
    }
}
