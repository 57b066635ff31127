/*
 * Single lazily created object through which the permission framework reaches Android. Its
 * Environment reads system properties by reflection, its Tools give the app's data directory and a
 * root shell, and its switch methods give fixed or build-derived flags. setContext must run before
 * Paths.getDataDir is used, since that reads the stored context; the other parts work without it.
 */
package com.tencent.permissionfw;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.solviren.common.utils.system.RootShell;

/**
 * The permission framework's runtime: the app's context (set when the framework is initialised),
 * the phone's system properties, the app's paths and a root shell, and the framework's switches.
 */
public final class PermissionConfig {
    private static PermissionConfig instance;
    /**
     * volatile so that a context set on one thread is seen by readers on others; only the
     * application context is stored, so no activity is held.
     */
    private volatile Context context;
    private final Environment environment = new Environment();
    private final Tools tools = new Tools();

    private PermissionConfig() {
    }

    public static synchronized PermissionConfig getInstance() {
        if (instance == null) {
            instance = new PermissionConfig();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public Tools getTools() {
        return tools;
    }

    /** The start-activity hook reports started apps. */
    public boolean isStartHookEnabled() {
        return true;
    }

    /** Debug logging follows a debuggable build. */
    public boolean isDebugLogEnabled() {
        Context ctx = context;
        // A null context, before setContext has run, counts as not debuggable.
        return ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The start-activity filter is not in use: nothing registers its handler. */
    public boolean isActivityFilterEnabled() {
        return false;
    }

    public static final class Environment {
        private final SystemProperties properties = new SystemProperties();

        public SystemProperties getSystemProperties() {
            return properties;
        }
    }

    /** The phone's system properties (android.os.SystemProperties). */
    public static final class SystemProperties {
        /** The value of key, or "" when it is unset or can't be read. */
        public String get(String key) {
            try {
                // android.os.SystemProperties is hidden from apps, so it is reached through
                // reflection, with "" passed as the default.
                Class<?> properties = Class.forName("android.os.SystemProperties");
                return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, "");
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * Tools and Paths are inner classes because Paths reads the outer instance's context.
     */
    public final class Tools {
        private final Paths paths = new Paths();
        private final Shell shell = new Shell();

        public Paths getPaths() {
            return paths;
        }

        public Shell getShell() {
            return shell;
        }
    }

    public final class Paths {
        public String getDataDir() {
            return context.getApplicationInfo().dataDir;
        }
    }

    /** Runs commands as root through the app's root shell. */
    public static final class Shell {
        /** The command's output, or null when it failed. */
        public String exec(String command) {
            com.solviren.common.utils.system.ShellResult result = RootShell.getInstance().execute(command);
            // Output is returned only for a successful result, so callers must treat null as
            // failure.
            return result.isSuccess() ? result.output : null;
        }
    }
}
