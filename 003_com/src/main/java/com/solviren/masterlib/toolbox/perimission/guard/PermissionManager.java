/*
 * Builds a Status from a root check and a native status query, and remembers whether the last
 * result was running so it can tell the policy about changes. Only getStatus updates that memory;
 * getProtectFlag checks neither root nor notifies. The lock guards the policy and the remembered
 * flag only.
 */
package com.solviren.masterlib.toolbox.perimission.guard;

import android.content.Context;

import com.solviren.common.utils.system.RootShell;
import com.tencent.permissionfw.HookNames;
import com.tencent.permissionfw.bridge.NativeBridge;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The guard of the permission framework: whether the framework can run (root, and its modules
 * loaded into the system services) and whether it protects the feature. Status state 11 with
 * ready means the framework runs; otherwise the failure code says why: 1 no root, 3 the modules
 * are not loaded until the phone restarts.
 */
public final class PermissionManager {
    public static final int STATE_RUNNING = 11;
    public static final int FAIL_NO_ROOT = 1;

    private static PermissionManager instance;
    private final Context context;
    private PermissionPolicyBase policy;
    private boolean lastRunning;

    private PermissionManager(Context context) {
        this.context = context;
    }

    public static synchronized PermissionManager getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionManager(context);
        }
        return instance;
    }

    /** The listener told of protection changes and stopped modules. */
    public synchronized void setPolicy(PermissionPolicyBase policy) {
        this.policy = policy;
    }

    /**
     * Checks root, then asks the framework's modules for their state. The policy hears when the
     * protection changes, and which module stopped when a running framework no longer runs.
     */
    public Status getStatus() {
        Status status;
        if (!RootShell.getInstance().hasRoot(false)) {
            // Without root the native side is never asked, and the status is state 0 and not
            // ready.
            status = new Status(0, FAIL_NO_ROOT, false);
        } else {
            AtomicReference<Object> detail = new AtomicReference<Object>();
            int state = NativeBridge.queryStatus(2, detail);
            // The query fills detail as an out value, and anything other than an Integer gives
            // fail code 0. Ready holds only for state 11.
            status = new Status(state, detail.get() instanceof Integer ? (Integer) detail.get() : 0, state == STATE_RUNNING);
        }
        PermissionPolicyBase listener;
        boolean wasRunning;
        // The policy and the previous flag are read and the new flag is stored in one locked step,
        // so concurrent calls see distinct previous values and a change is reported only once.
        synchronized (this) {
            listener = policy;
            wasRunning = lastRunning;
            lastRunning = status.isReady();
        }
        // The callbacks run outside the lock. Going from running to stopped gives onStatus(false)
        // and then onStopped; going from stopped to running gives only onStatus(true). The flag
        // starts false, so a first running result counts as a change.
        if (listener != null && wasRunning != status.isReady()) {
            listener.onStatus(status.isReady());
            if (wasRunning) {
                listener.onStopped(HookNames.getName(2));
            }
        }
        return status;
    }

    /** The feature is protected while the framework runs. */
    public ProtectFlag getProtectFlag() {
        // A null out value skips the detail, and without a root check the answer rests only on the
        // native query.
        return new ProtectFlag(NativeBridge.queryStatus(2, null) == STATE_RUNNING);
    }

    public static final class Status {
        private final int state;
        private final int failCode;
        private final boolean ready;

        Status(int state, int failCode, boolean ready) {
            this.state = state;
            this.failCode = failCode;
            this.ready = ready;
        }

        public int getState() {
            return state;
        }

        public int getFailCode() {
            return failCode;
        }

        public boolean isReady() {
            return ready;
        }
    }

    public static final class ProtectFlag {
        private final boolean isProtected;

        ProtectFlag(boolean isProtected) {
            this.isProtected = isProtected;
        }

        public boolean isProtected() {
            return isProtected;
        }
    }
}
