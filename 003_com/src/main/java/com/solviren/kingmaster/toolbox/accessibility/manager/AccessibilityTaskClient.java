/*
 * Reads the secure setting that lists the enabled accessibility services to decide whether this
 * package's service is on. sendCommand opens the settings screen when it is off and polls that
 * same check until it succeeds or times out, then calls the callback.
 */
package com.solviren.kingmaster.toolbox.accessibility.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.accessibility.ipc.AccessRemoteCallbackStub;

/**
 * Talks to the system about this app's accessibility service: whether it runs, and the command
 * that has it switched on.
 */
public class AccessibilityTaskClient {

    /**
     * A shared single instance; the class keeps no state of its own.
     */
    private static final AccessibilityTaskClient INSTANCE = new AccessibilityTaskClient();
    /** How long sendCommand waits for the service, in milliseconds. */
    static final long COMMAND_TIMEOUT = 30000L;

    public static AccessibilityTaskClient getInstance() {
        return INSTANCE;
    }

    /** True when an accessibility service of this package is enabled. */
    public boolean isTaskRunning() {
        Context context = KApplication.getAppContext();
        // A colon-separated list of flattened component names, or empty or null when no service is
        // enabled.
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(services)) {
            return false;
        }
        // Example: with "pkgA/.S1:pkgB/.S2", each part is parsed as package/class, and the method
        // returns true as soon as one part's package equals this app's package. Parts that cannot
        // be parsed are skipped.
        for (String name : services.split(":")) {
            ComponentName component = ComponentName.unflattenFromString(name);
            if (component != null && context.getPackageName().equals(component.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the system's accessibility settings and waits (on the calling thread, up to 30 s)
     * for the service to be switched on; the callback gets 0 if it is, 1 if not.
     */
    public void sendCommand(AccessRemoteCallbackStub callback) {
        // The settings screen opens only when the service is off. When it is already on, the loop
        // is skipped and the callback gets 0 at once.
        if (!isTaskRunning()) {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            KApplication.getAppContext().startActivity(intent);
        }
        long end = System.currentTimeMillis() + COMMAND_TIMEOUT;
        // Polls every 500 ms, about 60 times within COMMAND_TIMEOUT. This blocks the calling
        // thread for that long, so calling it from the main thread would stall the UI. An
        // interrupt ends the wait early.
        while (!isTaskRunning() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                break;
            }
        }
        // Rechecked here so that a switch turned on right at the deadline still reports 0.
        callback.onResult(isTaskRunning() ? 0 : 1);
    }
}
