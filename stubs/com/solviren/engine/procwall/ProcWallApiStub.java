package com.solviren.engine.procwall;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands in for the engine's binder stub of ProcWallApi. The engine's transaction codes are not
 * available, so only an implementation in this process is reachable: asInterface gives it back and
 * gives null for any other binder (no engine runs on these machines).
 */
public abstract class ProcWallApiStub extends Binder implements ProcWallApi {
    private static final String DESCRIPTOR = "com.solviren.engine.procwall.ProcWallApi";

    public ProcWallApiStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ProcWallApi asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ProcWallApi ? (ProcWallApi) local : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
